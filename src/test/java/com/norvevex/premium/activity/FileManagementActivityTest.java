/*
 * Robolectric tests for the file manager screen. setUp builds a small tree in test storage with
 * fixed sizes and modification times, then opens the screen from the main activity's drawer. The
 * helpers then drive the list. waitRows waits for a row count and lays the list out so that row
 * views exist. rowAction long-presses a row and picks an action from its dialog, and confirm
 * presses OK and reports any error alert that follows. Each test starts from that same tree and
 * checks both the rows shown and the files on disk.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * Each test gets a fresh activity and a freshly written storage tree from setUp.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagementActivityTest {
    /**
     * Test storage directory returned by TestSupport.storage(); every path the tests create or
     * check is relative to it.
     */
    private File root;
    /**
     * The screen under test. It is reached through the drawer rather than built directly, so it is
     * opened the way a user would open it.
     */
    private FileManagementActivity fm;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantPermissions();
        root = TestSupport.storage();
        // Files inside Movies are written first and given tiny times. Only the folder's own time
        // matters for sorting the top level.
        file("Movies/a.mp4", 2048, 1);
        file("Movies/b.txt", 10, 1);
        // Set after the files are written, because creating a file in a directory updates that
        // directory's modification time. This fixes Movies at 1.0e12 ms, older than Docs at
        // 1.1e12, which is what the date sort later checks.
        new File(root, "Movies").setLastModified(1_000_000_000_000L);
        new File(root, "Docs").mkdirs();
        new File(root, "Docs").setLastModified(1_100_000_000_000L);
        file("zeta.mp4", 3072, 1_200_000_000_000L);
        file("Beta.jpg", 10000, 1_300_000_000_000L);
        file("alpha.txt", 500, 1_400_000_000_000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer item starts FileManagementActivity, and TestSupport.started then builds the
        // activity from that intent.
        main.onNavigationItemSelected(main.mNavView.getMenu().findItem(R.id.nav_file_manage));
        fm = TestSupport.started(main, FileManagementActivity.class);
        // setUp makes five top-level entries, but the titles asserted below also list VideoImages,
        // so six rows are awaited.
        waitRows(6);
    }

    /**
     * Writes size zero bytes so the size column has a known value, then sets the time last so the
     * write does not overwrite it.
     */
    private void file(String path, int size, long time) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        f.setLastModified(time);
    }

    /**
     * The adapter check matters: it waits until the list shows the file adapter itself with the
     * expected count, not an earlier adapter. Layout follows because a ListView has no child views
     * until it is laid out.
     */
    private void waitRows(int count) {
        TestSupport.waitFor(() -> fm.listView.getAdapter() == fm.fileAdapter && fm.fileAdapter != null && fm.fileAdapter.getCount() == count);
        layout();
    }

    private void layout() {
        // 1920 px is tall enough for every row here, so child index equals adapter position in all
        // the helpers.
        fm.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fm.listView.layout(0, 0, 1080, 1920);
    }

    /**
     * row is a child index of the laid-out list, not an adapter position. The two agree only while
     * the list sits at its top, as it does here.
     */
    private String text(int row, int id) {
        return ((TextView) fm.listView.getChildAt(row).findViewById(id)).getText().toString();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fm.listView.getChildCount(); i++) {
            titles.add(text(i, R.id.title_textview));
        }
        return titles;
    }

    /** Long-presses the row and picks 0 rename, 1 delete or 2 share. */
    private void rowAction(String title, int which) {
        // indexOf returns -1 for an absent title, and getChildAt(-1) is null, so a wrong title
        // fails with an exception.
        int row = titles().indexOf(title);
        // Calls the long-click listener directly, passing the row as both position and id, which
        // opens the action dialog.
        fm.listView.getOnItemLongClickListener().onItemLongClick(fm.listView, fm.listView.getChildAt(row), row, row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    /** Types the name into the open dialog and confirms; returns the message of the alert it brings, if any. */
    private String confirm(String name) {
        // This is the androidx dialog opened by the menu or row action. The error alerts it may
        // raise are android.app dialogs, which ShadowAlertDialog tracks separately.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Passing null leaves the field untouched. Delete uses this, because its dialog has no
        // text to fill in.
        if (name != null) {
            ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        }
        // Recorded so that a new alert can be told apart from an older one by identity.
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the click posted to the main thread, so any error alert exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // For example, confirm(" ") on a new-folder dialog returns "Folder name cannot be empty",
        // while a success returns null.
        return alert == before ? null : shadowOf(alert).getMessage().toString();
    }

    /**
     * Layout runs after each click so the next indexOf sees the current children if the click
     * changed the rows.
     */
    private void check(String... titles) {
        for (String title : titles) {
            fm.listView.getChildAt(titles().indexOf(title)).findViewById(R.id.item_checkbox).performClick();
            layout();
        }
    }

    /**
     * Reads the checkbox in each visible row and returns the titles of the checked ones in row
     * order.
     */
    private List<String> checked() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < fm.listView.getChildCount(); i++) {
            if (((CheckBox) fm.listView.getChildAt(i).findViewById(R.id.item_checkbox)).isChecked()) {
                checked.add(text(i, R.id.title_textview));
            }
        }
        return checked;
    }

    @Test
    public void browseAndSort() {
        // Default order is by name, folders first, with case ignored among files: alpha, Beta,
        // zeta.
        assertEquals(Arrays.asList("Docs", "Movies", "VideoImages", "alpha.txt", "Beta.jpg", "zeta.mp4"), titles());
        // Row 4 is Beta.jpg. 10000 / 1024 = 9.765625, which shows as 9.77K.
        assertEquals("9.77K", text(4, R.id.size_textview));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1_300_000_000_000L)), text(4, R.id.time_textview));
        // Row 1 is Movies, whose count column shows its two files.
        assertEquals("2", text(1, R.id.count_textview));
        shadowOf(fm).clickMenuItem(R.id.fm_sort_size);
        layout();
        // Size order puts folders first, then files ascending: alpha 500, zeta 3072, Beta 10000.
        assertEquals(Arrays.asList("Docs", "Movies", "VideoImages", "alpha.txt", "zeta.mp4", "Beta.jpg"), titles());
        shadowOf(fm).clickMenuItem(R.id.fm_sort_date);
        layout();
        // Date order is ascending: Movies (1.0e12) before Docs (1.1e12), then zeta 1.2e12, Beta
        // 1.3e12, alpha 1.4e12.
        assertEquals(Arrays.asList("Movies", "Docs", "VideoImages", "zeta.mp4", "Beta.jpg", "alpha.txt"), titles());
        shadowOf(fm).clickMenuItem(R.id.fm_sort_type);
        layout();
        // Type order sorts files by extension: jpg, mp4, txt.
        assertEquals(Arrays.asList("Docs", "Movies", "VideoImages", "Beta.jpg", "zeta.mp4", "alpha.txt"), titles());
        // Name order is restored so that row 1 is Movies again before it is opened.
        shadowOf(fm).clickMenuItem(R.id.fm_sort_name);
        layout();
        fm.listView.performItemClick(fm.listView.getChildAt(1), 1, 1);
        waitRows(2);
        assertEquals(Arrays.asList("a.mp4", "b.txt"), titles());
        // 2048 / 1024 = 2 shows as 2K, with no decimals.
        assertEquals("2K", text(0, R.id.size_textview));
        // The first back press returns to the parent listing. A second back press at the root
        // closes the screen.
        fm.onBackPressed();
        waitRows(6);
        assertEquals(Arrays.asList("Docs", "Movies", "VideoImages", "alpha.txt", "Beta.jpg", "zeta.mp4"), titles());
        fm.onBackPressed();
        assertTrue(fm.isFinishing());
    }

    @Test
    public void newFolder() {
        shadowOf(fm).clickMenuItem(R.id.fm_new_folder);
        // A name of only a space counts as empty.
        assertEquals("Folder name cannot be empty", confirm(" "));
        shadowOf(fm).clickMenuItem(R.id.fm_new_folder);
        assertEquals("Folder name cannot contain \"/\"", confirm("a/b"));
        // The error alert's positive button reads OK.
        assertEquals("OK", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        shadowOf(fm).clickMenuItem(R.id.fm_new_folder);
        // Creating a folder over the existing Docs fails with a message rather than succeeding
        // silently.
        assertEquals("Could not create the folder", confirm("Docs"));
        shadowOf(fm).clickMenuItem(R.id.fm_new_folder);
        assertNull(confirm("Music"));
        waitRows(7);
        // Music is listed among the folders at index 2, between Docs and Movies.
        assertEquals("Music", text(2, R.id.title_textview));
        assertTrue(new File(root, "Music").isDirectory());
    }

    @Test
    public void rename() {
        // Action 0 opens the rename dialog. The dialog is reopened before each attempt, since each
        // confirm closes it.
        rowAction("alpha.txt", 0);
        assertEquals("File name cannot be empty", confirm(""));
        rowAction("alpha.txt", 0);
        assertEquals("File name cannot contain \"/\"", confirm("x/omega.txt"));
        rowAction("alpha.txt", 0);
        // Renaming onto an existing file fails, and zeta.mp4 is left in place.
        assertEquals("Rename failed", confirm("zeta.mp4"));
        rowAction("alpha.txt", 0);
        assertNull(confirm("omega.txt"));
        waitRows(6);
        // The renamed file takes its new place in name order, after Beta.jpg.
        assertEquals(Arrays.asList("Docs", "Movies", "VideoImages", "Beta.jpg", "omega.txt", "zeta.mp4"), titles());
        assertTrue(new File(root, "omega.txt").isFile());
    }

    @Test
    public void deleteOneAndChecked() {
        // Action 1 is delete. Its confirmation needs no text, so confirm gets null.
        rowAction("Beta.jpg", 1);
        assertNull(confirm(null));
        waitRows(5);
        assertEquals(Arrays.asList("Docs", "Movies", "VideoImages", "alpha.txt", "zeta.mp4"), titles());
        android.view.Menu menu = ((Toolbar) fm.findViewById(R.id.toolbar)).getMenu();
        // Select-all is hidden until check mode is turned on.
        assertFalse(menu.findItem(R.id.fm_select_all).isVisible());
        shadowOf(fm).clickMenuItem(R.id.fm_check_mode);
        // Idling lets the menu update before its visibility and checked state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.findItem(R.id.fm_select_all).isVisible() && menu.findItem(R.id.fm_check_mode).isChecked());
        shadowOf(fm).clickMenuItem(R.id.fm_select_all);
        layout();
        // Select-all checks every visible row, so the checked list equals the full title list.
        assertEquals(titles(), checked());
        shadowOf(fm).clickMenuItem(R.id.fm_select_none);
        layout();
        assertEquals(Arrays.asList(), checked());
        // Checks one folder and one file, so the bulk delete must handle both kinds.
        check("Movies", "alpha.txt");
        shadowOf(fm).clickMenuItem(R.id.fm_delete_checked);
        assertNull(confirm(null));
        waitRows(3);
        assertEquals(Arrays.asList("Docs", "VideoImages", "zeta.mp4"), titles());
        // Compared as sets so the order of File.list does not matter. Movies is gone from disk
        // along with its files.
        assertEquals(new TreeSet<>(Arrays.asList("Docs", "VideoImages", "zeta.mp4")), new TreeSet<>(Arrays.asList(root.list())));
    }

    @Test
    public void share() {
        // Action 2 is share. It starts an ACTION_SEND intent carrying a file Uri for the row.
        rowAction("zeta.mp4", 2);
        Intent one = shadowOf(fm).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals(Uri.fromFile(new File(root, "zeta.mp4")), one.getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(fm).clickMenuItem(R.id.fm_check_mode);
        layout();
        check("alpha.txt", "zeta.mp4");
        shadowOf(fm).clickMenuItem(R.id.fm_share_checked);
        Intent many = shadowOf(fm).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, many.getAction());
        // The multiple-share list keeps the order of the checked rows.
        assertEquals(Arrays.asList(Uri.fromFile(new File(root, "alpha.txt")), Uri.fromFile(new File(root, "zeta.mp4"))),
                many.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }
}
