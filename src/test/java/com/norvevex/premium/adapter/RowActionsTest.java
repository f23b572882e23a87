/*
 * Checks the per-row popup menu actions on rows made by each way the app fills its lists: the
 * first-launch scan, the menu rescan, and the search screen handing off to MainActivity. setUp
 * writes beach.mp4 and city.mkv into one Movies folder and keeps city's File; files() lists that
 * folder to check renames, hides and deletes on disk. Small helpers find a tab's list, read row
 * texts after layout, open a row's menu, pick an item and confirm its dialog. The assertions then
 * poll the Videos and Folders tabs and the LitePal table.
 */
package com.norvevex.premium.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.norvevex.premium.activity.HideFileActivity;
import com.norvevex.premium.activity.MainActivity;
import com.norvevex.premium.activity.SearchVideoActivity;
import com.norvevex.premium.activity.VideoListActivity;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.fragment.AllVideoFragment;
import com.norvevex.premium.fragment.FolderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The row menu's rename, delete, hide / restore, info and share on rows the scanners made. */
@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {
    /**
     * city.mkv as written in setUp; its parent is the Movies folder that files() lists, and its
     * path and Uri are the values expected from info and share.
     */
    private File city;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Permissions are granted before any activity is built.
        TestSupport.grantPermissions();
        TestSupport.video("Movies/beach.mp4", 12000, 1280, 720);
        city = TestSupport.video("Movies/city.mkv", 45000, 1920, 1080);
    }

    @Test
    public void firstLaunchRowsRenameHideRestore() {
        renameHideRestore(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void rescanRowsRenameHideRestore() {
        // "frist" is stored false before launch, and the rows under test are those present after
        // the scan menu item runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("frist", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_scan);
        renameHideRestore(main);
    }

    @Test
    public void searchScreenRowsRenameHideRestore() {
        ActivityController<SearchVideoActivity> search = Robolectric.buildActivity(SearchVideoActivity.class).setup();
        // SearchVideoActivity finishes on its own; the test waits for that, closes it, and takes
        // the MainActivity it started.
        TestSupport.waitFor(search.get()::isFinishing);
        search.pause().stop().destroy();
        renameHideRestore(TestSupport.started(search.get(), MainActivity.class));
    }

    private void renameHideRestore(MainActivity main) {
        RecyclerView all = list(main, AllVideoFragment.class, R.id.rv_video);
        RecyclerView folders = list(main, FolderFragment.class, R.id.rv_file_list);
        // Rows fill asynchronously; texts returns an empty list while the adapter is unset, so the
        // poll can begin at once.
        TestSupport.waitFor(() -> all.getAdapter() != null && texts(all, R.id.vname).size() == 2);
        rename(menu(all, "beach"), "sea");
        TestSupport.waitFor(() -> texts(all, R.id.vname).contains("sea"));
        // The rename also changes the file on disk and keeps its extension: beach.mp4 becomes
        // sea.mp4.
        assertEquals(Arrays.asList("city.mkv", "sea.mp4"), files());

        Menu menu = menu(all, "city");
        assertEquals("Hide", menu.findItem(R.id.action_hide).getTitle().toString());
        // Hide asks for confirmation before acting.
        confirm(pick(menu, R.id.action_hide));
        // Hiding city leaves only sea listed and drops the Movies folder count to (1).
        TestSupport.waitFor(() -> texts(all, R.id.vname).equals(List.of("sea")) && texts(folders, R.id.category_size).equals(List.of("(1)")));
        // On disk, the hidden file takes the .lwt extension.
        assertEquals(Arrays.asList("city.lwt", "sea.mp4"), files());

        // In the hidden area a rename keeps the hiding extension; restore gives back the file's own.
        RecyclerView hidden = Robolectric.buildActivity(HideFileActivity.class).setup().get().findViewById(R.id.rv_hide);
        rename(menu(hidden, "city"), "town");
        TestSupport.waitFor(() -> texts(hidden, R.id.vname).equals(List.of("town")));
        assertEquals(Arrays.asList("sea.mp4", "town.lwt"), files());
        menu = menu(hidden, "town");
        assertEquals("Unhide", menu.findItem(R.id.action_hide).getTitle().toString());
        // Unhide acts at once, with no confirm dialog.
        menu.performIdentifierAction(R.id.action_hide, 0);
        // Restore brings town back to the Videos tab and the count back to (2), empties the hidden
        // list, and gives the file back its .mkv.
        TestSupport.waitFor(() -> texts(all, R.id.vname).contains("town") && texts(folders, R.id.category_size).equals(List.of("(2)")));
        assertEquals(0, hidden.getAdapter().getItemCount());
        assertEquals(Arrays.asList("sea.mp4", "town.mkv"), files());
    }

    @Test
    public void folderScreenRenameAndDeleteReachEveryList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView all = list(main, AllVideoFragment.class, R.id.rv_video);
        RecyclerView folders = list(main, FolderFragment.class, R.id.rv_file_list);
        TestSupport.waitFor(() -> texts(folders, R.id.category_size).equals(List.of("(2)")));
        // Movies is the only folder, so position 0 opens it.
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        RecyclerView inFolder = TestSupport.started(main, VideoListActivity.class).findViewById(R.id.rv_video);
        TestSupport.waitFor(() -> inFolder.getAdapter() != null);

        rename(menu(inFolder, "city"), "town");
        // A rename made inside the folder screen reaches the main Videos tab.
        TestSupport.waitFor(() -> texts(all, R.id.vname).contains("town"));
        confirm(pick(menu(inFolder, "town"), R.id.action_delete));
        // A confirmed delete removes the row from the main tab, from the folder count and from the
        // folder's own list.
        TestSupport.waitFor(() -> texts(all, R.id.vname).equals(List.of("beach")) && texts(folders, R.id.category_size).equals(List.of("(1)")));
        assertEquals(List.of("beach"), texts(inFolder, R.id.vname));
        assertEquals(List.of("beach.mp4"), files());
        // The table row is removed as well as the file.
        assertTrue(DataSupport.where("videotitle = ?", "town").find(VideoFileInfo.class).isEmpty());
    }

    @Test
    public void infoAndShareOfTheRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView all = list(main, AllVideoFragment.class, R.id.rv_video);
        TestSupport.waitFor(() -> all.getAdapter() != null && texts(all, R.id.vname).size() == 2);
        // For action_info, the latest alert dialog is the info dialog.
        AlertDialog info = pick(menu(all, "city"), R.id.action_info);
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.vname, R.id.vsize, R.id.vpath, R.id.vsuffix, R.id.vpower}) {
            shown.add(((TextView) info.findViewById(id)).getText().toString());
        }
        // Info shows the title, size text, absolute path, suffix and resolution of the file.
        assertEquals(Arrays.asList("city", "2.46K", city.getAbsolutePath(), "mkv", "1920*1080"), shown);

        menu(all, "city").performIdentifierAction(R.id.action_share, 0);
        // Share goes through a chooser that wraps an ACTION_SEND whose stream is the file's Uri.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(city), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void renameToEmptyOrSameNameChangesNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView all = list(main, AllVideoFragment.class, R.id.rv_video);
        TestSupport.waitFor(() -> all.getAdapter() != null && texts(all, R.id.vname).size() == 2);
        AlertDialog dialog = pick(menu(all, "beach"), R.id.action_rename);
        EditText name = dialog.findViewById(R.id.videoname);
        assertEquals("beach", name.getText().toString());
        // Each case pairs an input with its expected toast: blank and all-space names count as
        // empty, " beach " trims to the old name, and a name with a slash or one already taken by
        // taken.mp4 both fail.
        String[][] cases = {{"", "Name cannot be empty"}, {"  ", "Name cannot be empty"}, {" beach ", "The new name is the same as the old one"}, {"no/such", "Rename failed"}, {"taken", "Rename failed"}};
        // Created before the loop so that "taken" collides with an existing file.
        new File(city.getParentFile(), "taken.mp4").createNewFile();
        for (String[] c : cases) {
            name.setText(c[0]);
            confirm(dialog);
            // The input doubles as the assertion message, which names the failing case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // After all five refusals the dialog is still open, and the disk, the table and the list
        // are unchanged.
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("beach.mp4", "city.mkv", "taken.mp4"), files());
        assertEquals(1, DataSupport.where("videotitle = ? and videopath like ?", "beach", "%/beach.mp4").find(VideoFileInfo.class).size());
        assertEquals(Arrays.asList("beach", "city"), texts(all, R.id.vname));
    }

    private static RecyclerView list(MainActivity main, Class<? extends Fragment> tab, int id) {
        // Finds the tab's fragment by class among the attached fragments and throws an
        // AssertionError naming the class when none matches; requireView needs that fragment's
        // view to exist.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError(tab.getSimpleName());
    }

    /** The text of one view of every row, in order. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        if (list.getAdapter() == null) {
            return texts;
        }
        // An exact 1000 by 4000 pixel measure, then layout, binds a holder for every row, which
        // the loop below needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the ⋮ of the row with that title and returns the popup's menu. */
    private static Menu menu(RecyclerView list, String title) {
        // The title must be listed; indexOf gives the adapter position of its row.
        list.findViewHolderForAdapterPosition(texts(list, R.id.vname).indexOf(title)).itemView.findViewById(R.id.action_menu).performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    private static AlertDialog pick(Menu menu, int item) {
        // The latest alert dialog is the picked item's own only for items that open one.
        menu.performIdentifierAction(item, 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void rename(Menu menu, String name) {
        AlertDialog dialog = pick(menu, R.id.action_rename);
        ((EditText) dialog.findViewById(R.id.videoname)).setText(name);
        confirm(dialog);
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private List<String> files() {
        // File.list gives no set order, so the names are sorted before comparing.
        String[] names = city.getParentFile().list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
