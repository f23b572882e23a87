/*
 * Exercises the video scan end to end. setUp places three playable videos, one .lwt file and a
 * text file in shared storage, and MainActivity's first launch scans them into the LitePal table
 * and fills the Videos and Folders tabs. Tests read results from the RecyclerViews through list,
 * which waits for a row count and lays the list out, and from the table through rows. Further
 * tests cover sort orders, menu rescans under the duration filter, per-folder video lists, and the
 * file-walking and name helpers the scan uses.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;
import com.norvevex.premium.filemanager.FileLoader;
import com.norvevex.premium.filemanager.FileSizeFormatter;
import com.norvevex.premium.filemanager.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The arguments after the path are duration in ms, then width and height, as the city
        // assertions below bear out.
        TestSupport.video("Movies/beach.mp4", 12000, 1280, 720);
        TestSupport.video("Movies/city.mkv", 45000, 1920, 1080);
        TestSupport.video("Camera/zoo.3gp", 8000, 640, 480);
        // The .lwt file is scanned into the table but not listed in the Videos tab, so the tab
        // shows three rows while the table holds four.
        TestSupport.video("Camera/secret.lwt", 20000, 320, 240);
        // A non-video file in a scanned folder, which the scan must ignore.
        new File(TestSupport.storage(), "Camera/notes.txt").createNewFile();
    }

    private static List<VideoFileInfo> rows(String... where) {
        // Passes a LitePal clause followed by its ? arguments, e.g. rows("videotitle = ?",
        // "city").
        return DataSupport.where(where).find(VideoFileInfo.class);
    }

    private static RecyclerView list(android.app.Activity activity, int id, int count) {
        RecyclerView rv = activity.findViewById(id);
        // Returns only once the adapter exists and holds exactly count rows.
        TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        // Measure and layout create and bind the view holders that titles reads; an unlaid list
        // returns null from findViewHolderForAdapterPosition. Both specs are 0, which is
        // UNSPECIFIED, and the 5000-pixel layout height leaves room for every row used here.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    private static List<String> titles(RecyclerView rv, int textId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Needs every row bound, which list's layout provides; a row without a holder would
            // give null here.
            titles.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return titles;
    }

    private static MainActivity firstLaunch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the three listed videos means each test starts only after the first scan has
        // finished.
        list(main, R.id.rv_video, 3);
        return main;
    }

    @Test
    public void firstScanFillsVideosAndFoldersTabs() {
        List<Integer> rowsAtAnnouncement = new ArrayList<>();
        // Records the table's row count each time the "ishide" event is posted, which shows when
        // the event fires relative to the saves.
        RxBus.getInstance().toObservable("ishide", String.class)
                .subscribe(e -> rowsAtAnnouncement.add(rows("id > ?", "0").size()));
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> shown = titles(list(first.get(), R.id.rv_video, 3), R.id.vname);
        // Sorted before comparing, so the check does not depend on the default sort order.
        shown.sort(null);
        assertEquals(Arrays.asList("beach", "city", "zoo"), shown);
        list(first.get(), R.id.rv_file_list, 2);
        VideoFileInfo city = rows("videotitle = ?", "city").get(0);
        // 45000 ms formats as "00:45" (45 s), and the resolution is shown as width*height.
        assertEquals("00:45", city.getTime());
        assertEquals("1920*1080", city.getPower());
        assertEquals("mkv", city.getSuffixname());
        // The raw columns keep the file length in bytes and the duration as the unformatted
        // millisecond string.
        assertEquals(1, rows("videosize1 = ? and videotitle = ? and videotime = ?", "" + new File(TestSupport.storage(), "Movies/city.mkv").length(), "city", "45000").size());
        assertEquals(0, rows("videotitle = ?", "secret").get(0).getHide());
        // Exactly one event was posted, after all four rows, the .lwt one included, had been
        // saved.
        assertEquals(Arrays.asList(4), rowsAtAnnouncement);
        // The scan dialog is closed once the scan ends.
        assertFalse(first.get().dialog.isShowing());
        first.destroy();

        // scan on start: the table is cleared and filled anew
        new File(TestSupport.storage(), "Movies/beach.mp4").delete();
        // With "isScanning" set, the next launch scans again; beach was deleted first, so the new
        // table must lack it: two listed videos, and three rows counting the .lwt.
        new PreferenceHelper(first.get()).putBoolean("isScanning", true);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(again, R.id.rv_video, 2);
        assertEquals(3, rows("id > ?", "0").size());
    }

    @Test
    public void sortReordersVideos() {
        MainActivity main = firstLaunch();
        // Each row is a sort key followed by the expected titles in order; e.g. by time the
        // durations 8000, 12000 and 45000 ms give zoo, beach, city.
        String[][] orders = {{"size", "zoo", "city", "beach"}, {"time", "zoo", "beach", "city"}, {"name", "beach", "city", "zoo"}};
        int[] items = {R.id.nav_size_item, R.id.nav_time_item, R.id.nav_name_item};
        for (int i = 0; i < items.length; i++) {
            shadowOf(main).clickMenuItem(R.id.action_sort);
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // Calls the popup's listener directly with the menu item, as a tap on that item would.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[i]));
            // subList(1, 4) drops the key name and keeps the three titles.
            List<String> expected = Arrays.asList(orders[i]).subList(1, 4);
            // titles is re-read on each poll because the adapter reorders asynchronously.
            TestSupport.waitFor(() -> expected.equals(titles(list(main, R.id.rv_video, 3), R.id.vname)));
        }
    }

    @Test
    public void rescanAddsNewFilesOnceAndHonoursFilter() throws Exception {
        MainActivity main = firstLaunch();
        TestSupport.video("Movies/long.mp4", 40000, 640, 360);
        TestSupport.video("Movies/edge.mp4", 30000, 640, 360);
        // Under num_small only videos over 30000 ms are scanned (see the first-scan filter test),
        // so long (40000 ms) is added and edge (30000 ms) is left out.
        main.preferences.putString("num", main.getString(R.string.num_small));
        shadowOf(main).clickMenuItem(R.id.action_scan);
        list(main, R.id.rv_video, 4);
        assertFalse(main.dialog.isShowing());
        // long appears exactly once, so the rescan did not add it twice.
        assertEquals(1, rows("videotitle = ? and suffixname = ? and power = ?", "long", "mp4", "640*360").size());
        assertTrue(rows("videopath like ?", "%edge%").isEmpty());
        main.preferences.putString("num", main.getString(R.string.num_large));
        shadowOf(main).clickMenuItem(R.id.action_scan);
        // Under num_large, edge is scanned too, giving five listed videos; the six table rows
        // include the .lwt, so no row was added twice.
        list(main, R.id.rv_video, 5);
        assertEquals(6, rows("id > ?", "0").size());
        // a duration that is no number ends the scan, which still closes its dialog
        File bad = TestSupport.video("Movies/bad.mp4", 1, 640, 360);
        ShadowMediaMetadataRetriever.addMetadata(bad.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "n/a");
        shadowOf(main).clickMenuItem(R.id.action_scan);
        TestSupport.waitFor(() -> !main.dialog.isShowing());
    }

    @Test
    public void foldersListCountsAndOpenTheirVideos() throws Exception {
        // A second folder named Camera at another path, so two folder rows share a name and must
        // still be told apart.
        TestSupport.video("Archive/Camera/old.mp4", 9000, 640, 480);
        TestSupport.video("Archive/Camera/tape.mp4", 9000, 640, 480);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(main, R.id.rv_video, 5);
        RecyclerView folders = list(main, R.id.rv_file_list, 3);
        List<String> names = titles(folders, R.id.category_name);
        List<String> sizes = titles(folders, R.id.category_size);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            shown.add(names.get(i) + sizes.get(i));
        }
        List<String> sorted = new ArrayList<>(shown);
        sorted.sort(null);
        // Each label is a folder name plus its count: Camera holds zoo (the .lwt is not counted),
        // Archive/Camera holds old and tape, and Movies holds beach and city.
        assertEquals(Arrays.asList("Camera(1)", "Camera(2)", "Movies(2)"), sorted);
        // two folders named Camera: each row lists only its own folder's videos
        for (String[] expected : new String[][]{{"Camera(1)", "zoo"}, {"Camera(2)", "old", "tape"}}) {
            // indexOf maps a label back to its adapter position, since the test does not fix the
            // row order.
            folders.findViewHolderForAdapterPosition(shown.indexOf(expected[0])).itemView.performClick();
            TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            VideoListActivity videos = TestSupport.started(main, VideoListActivity.class);
            // expected.length - 1 is the number of titles that follow the label.
            List<String> listed = titles(list(videos, R.id.rv_video, expected.length - 1), R.id.vname);
            listed.sort(null);
            assertEquals(Arrays.asList(expected).subList(1, expected.length), listed);
        }
    }

    @Test
    public void firstScanSkipsThirtySecondsOrLessWhenFiltering() throws Exception {
        TestSupport.video("Movies/edge.mp4", 30000, 640, 360);
        TestSupport.video("Movies/over.mp4", 30001, 640, 360);
        // Stored before the activity exists, so the first scan already applies the filter.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).putString("num", RuntimeEnvironment.getApplication().getString(R.string.num_small));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = titles(list(main, R.id.rv_video, 2), R.id.vname);
        shown.sort(null);
        // Worked cut: under num_small, 30001 ms passes and 30000 ms does not, so beach (12000),
        // zoo (8000) and edge drop, leaving city (45000) and over.
        assertEquals(Arrays.asList("city", "over"), shown);
    }

    @Test
    public void scanFindsVideoExtensionsAndHiddenFilesInSubfolders() throws Exception {
        File dir = new File(TestSupport.storage(), "Scan");
        new File(dir, "a/b").mkdirs();
        for (String name : new String[]{"a/b/Deep.MP4", "x.lwt", "n.txt", "noext", "a/y.webm"}) {
            new File(dir, name).createNewFile();
        }
        List<String> found = new ArrayList<>();
        // listFiles walks into subfolders (a/b/Deep.MP4), matches extensions regardless of case,
        // and accepts .lwt and .webm; toBlocking().single() collects the whole stream as one list.
        for (File f : FileLoader.listFiles(dir).toList().toBlocking().single()) {
            found.add(f.getName());
        }
        found.sort(null);
        assertEquals(Arrays.asList("Deep.MP4", "x.lwt", "y.webm"), found);
        // Given a single non-video file rather than a folder, listFiles yields nothing.
        assertTrue(FileLoader.listFiles(new File(dir, "n.txt")).toList().toBlocking().single().isEmpty());
        // Only the last extension is stripped, and a name with no dot is kept whole.
        assertEquals("my.clip", FileSizeFormatter.getFileTitle("my.clip.mp4"));
        assertEquals("noext", FileSizeFormatter.getFileTitle("noext"));
        // The suffix keeps its case and is empty when the name has no dot.
        assertEquals("MP4", FileSizeFormatter.getSuffixName(new File(dir, "a/b/Deep.MP4")));
        assertEquals("", FileSizeFormatter.getSuffixName(new File(dir, "noext")));
    }
}
