/*
 * Robolectric tests for FileActivity, the folder picker opened from the folder row in
 * SettingActivity. The helpers find a list row by the start of its title, read the shown path,
 * send a back press, confirm the latest dialog and create a folder through the create dialog. The
 * first test walks from the storage roots into folders, creates folders and checks the rejected
 * names. It then goes back to the root list and picks Movies, and checks that SettingActivity
 * shows that path and still shows it when built again. The second test checks that back from an
 * empty storage and from / both land on the root list.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The folder picker, from the settings folder row and back. */
@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
    private File root;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.sampleVideos();
        root = TestSupport.storage();
        // With Robolectric's 4096-byte blocks, 250 available blocks give 1024000 bytes and 1000
        // total blocks give 4096000 bytes, the two sizes the root row's title is expected to show.
        ShadowStatFs.registerStats(root, 1000, 500, 250);
    }

    /** The row whose title starts with the text. */
    private static View row(FileActivity f, String title) {
        RecyclerView rv = f.findViewById(R.id.rv_main);
        // Measuring, then laying out a tall 1000 by 5000 area, makes the RecyclerView create view
        // holders for its rows, which findViewHolderForAdapterPosition needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Matching on the start of the title lets callers pass Internal Storage without its
            // size suffix.
            if (((TextView) row.findViewById(R.id.folder_name)).getText().toString().startsWith(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String path(FileActivity f) {
        return ((TextView) f.findViewById(R.id.tv_path)).getText().toString();
    }

    private static void back(FileActivity f) {
        // A down and an up event are both sent, and then the looper is idled so queued work runs
        // before the path is read.
        f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog create(FileActivity f, String name) {
        // A rejected name leaves the dialog open, and callers use isShowing to tell whether the
        // name was taken.
        f.findViewById(R.id.btn_create).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.folderNameEdit)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void browseCreateAndSelect() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_catalog).performClick();
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        FileActivity f = Robolectric.buildActivity(FileActivity.class, request.intent).setup().get();

        // row throws when nothing matches, so this line checks that the primary storage row shows
        // available/total sizes.
        row(f, "Internal Storage (" + Formatter.formatFileSize(f, 1024000) + "/" + Formatter.formatFileSize(f, 4096000) + ")");
        assertFalse(create(f, "Made").isShowing()); // on the roots: made in the primary storage, opened
        assertEquals(root.getPath(), path(f));
        row(f, "Made");
        row(f, "Camera").performClick();
        assertEquals(View.VISIBLE, f.findViewById(R.id.empty_view).getVisibility());

        // A name made of one space counts as no name.
        assertTrue(create(f, " ").isShowing());
        assertEquals("Please input folder name", ShadowToast.getTextOfLatestToast());
        assertFalse(create(f, "Clips").isShowing());
        assertTrue(new File(root, "Camera/Clips").isDirectory());
        row(f, "Clips");
        // The same name again is refused, because Camera/Clips now exists.
        assertTrue(create(f, "Clips").isShowing());
        assertEquals("File exist", ShadowToast.getTextOfLatestToast());

        back(f);
        assertEquals(root.getPath(), path(f));
        // Back from the primary storage shows the root list, whose path is /, and the picker stays
        // open.
        back(f);
        assertEquals("/", path(f));
        assertFalse(f.isFinishing());
        row(f, "Internal Storage").performClick();
        // The folder is chosen with its radio button, and ok confirms the dialog that follows,
        // after which the picker finishes.
        row(f, "Movies").findViewById(R.id.choose_radio).performClick();
        ok();
        assertTrue(f.isFinishing());
        // The picker's result code and intent are handed to SettingActivity here, as the system
        // would after the picker closes.
        shadowOf(settings).receiveResult(request.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        String path = new File(root, "Movies").getPath();
        assertEquals(path, ((TextView) settings.findViewById(R.id.tv_imgPath)).getText().toString());
        // A new SettingActivity shows the same path, so the choice was stored and not only held by
        // the old screen.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(path, ((TextView) settings.findViewById(R.id.tv_imgPath)).getText().toString());
        // A picker opened with no intent finishes on the first back.
        FileActivity top = Robolectric.buildActivity(FileActivity.class).setup().get();
        back(top);
        assertTrue(top.isFinishing());
    }

    /** Back from an empty storage, and from the filesystem root that back climbs to from an SD card. */
    @Test
    public void backReachesTheStorageRootsShown() throws Exception {
        FileActivity f = Robolectric.buildActivity(FileActivity.class).setup().get();
        for (File child : root.listFiles()) {
            // Walking in reverse sorted order visits children before their parent folders, so each
            // folder is empty when it is deleted and root ends up empty.
            java.nio.file.Files.walk(child.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        row(f, "Internal Storage").performClick();
        assertEquals(View.VISIBLE, f.findViewById(R.id.empty_view).getVisibility());
        // navigateTo is tried for both the storage path and /, and in each case one back press
        // must end on the root list with the empty view hidden.
        for (String from : new String[]{root.getPath(), "/"}) {
            f.navigateTo(from);
            back(f);
            assertEquals("/", path(f));
            assertEquals(View.VISIBLE, f.findViewById(R.id.rv_main).getVisibility());
            assertEquals(View.GONE, f.findViewById(R.id.empty_view).getVisibility());
        }
    }
}
