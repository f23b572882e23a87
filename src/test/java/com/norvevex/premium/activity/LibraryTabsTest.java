/*
 * Tests of the main screen's library tabs (Videos, history, favourites), the Clear menu, and the
 * search screen. setUp writes three video files, one with a .lwt name, and waits for the Videos
 * list to show two rows, so the .lwt file is not listed. The helpers read and tap a row's star and
 * confirm Clear on a chosen tab, and the asserts check both the rows shown and LitePal records. In
 * these tests, history = "0" marks a played video and Collection = "0" marks a favourite, as the
 * counts after each step show.
 */
package com.norvevex.premium.activity;

import static com.norvevex.premium.activity.VideoPlayActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {
    /**
     * Kept so that closedScreensStopListening can destroy the main screen along with the others.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;
    RecyclerView videos;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.video("Movies/beach.mp4", 20000, 640, 360);
        TestSupport.video("Movies/city.mp4", 20000, 640, 360);
        TestSupport.video("Movies/secret.lwt", 20000, 640, 360);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // rows comes from VideoPlayActivityTest and is used here to wait for a list by id to reach
        // a row count.
        videos = rows(main, R.id.rv_video, 2);
    }

    /** The star image a Videos row shows. */
    int image(int position) {
        // Called first so the Videos list holds its two rows and a view holder exists for the
        // position.
        rows(main, R.id.rv_video, 2);
        ImageView star = videos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.action_collect);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    /** Taps the star of a Videos row; returns the image the row then shows. */
    int star(int position) {
        videos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.action_collect).performClick();
        // Waits on a condition that is already true, only to let pending work run before the star
        // image is read.
        TestSupport.waitFor(() -> true);
        return image(position);
    }

    /**
     * Page 2 is the history tab and page 3 the favourites tab, as the two tests that clear them
     * use.
     */
    void clearOnTab(int page) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(page).select();
        TestSupport.waitFor(() -> true);
        shadowOf(main).clickMenuItem(R.id.action_clear);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void playedVideoIsInHistoryUntilCleared() {
        // Playing row 1 adds a single history row.
        VideoPlayActivityTest.tap(main, videos, 1);
        RecyclerView history = rows(main, R.id.rv_history, 1);
        // The stored history record's path must equal the path the player reports after tapping
        // that row.
        assertEquals(DataSupport.where("history = ?", "0").find(VideoFileInfo.class).get(0).getVideopath(),
                VideoPlayActivityTest.playing(VideoPlayActivityTest.tap(main, history, 0).get()));
        // Adds a favourite, so the test can show that clearing history leaves it in place.
        star(0);
        clearOnTab(2);
        rows(main, R.id.rv_history, 0);
        assertEquals(0, DataSupport.where("history = ?", "0").find(VideoFileInfo.class).size());
        // Clearing history leaves favourites alone.
        rows(main, R.id.rv_favorites, 1);
        assertEquals(1, DataSupport.where("Collection = ?", "0").find(VideoFileInfo.class).size());
    }

    @Test
    public void starTogglesFavouriteAndClearKeepsVisibleVideos() {
        // The first tap stars the row, and the starred row shows R.mipmap.uncollected. A second
        // tap below unstars it and shows R.mipmap.collected.
        assertEquals(R.mipmap.uncollected, star(0));
        rows(main, R.id.rv_favorites, 1);
        assertEquals(R.mipmap.collected, star(0));
        rows(main, R.id.rv_favorites, 0);
        star(0);
        star(1);
        rows(main, R.id.rv_favorites, 2);
        // Plays a video so there is a history entry to show survives the favourites clear.
        VideoPlayActivityTest.tap(main, videos, 0);
        clearOnTab(3);
        rows(main, R.id.rv_favorites, 0);
        assertEquals(0, DataSupport.where("Collection = ?", "0").find(VideoFileInfo.class).size());
        // The Videos tab is reloaded, unstarred, with the visible videos only (not secret.lwt); history stays.
        TestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 2 && image(0) == R.mipmap.collected && image(1) == R.mipmap.collected);
        rows(main, R.id.rv_history, 1);
    }

    /** Cleared for a reload, the Videos list is told at once: a scroll before the reload binds no stale row. */
    @Test
    public void scrollWhileClearReloads() {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        // Both waits here are already true when checked and only flush pending work after
        // selecting the tab.
        TestSupport.waitFor(() -> true);
        // A 50 px tall list can be scrolled by 60 px, so the scroll binds rows while the reload is
        // still in flight.
        videos.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1000, 50);
        shadowOf(main).clickMenuItem(R.id.action_clear);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Scrolls straight after confirming, before any wait, then expects the list to settle back
        // to two rows.
        videos.scrollBy(0, 60);
        rows(main, R.id.rv_video, 2);
    }

    /** Closed screens leave the event bus: the tabs, search, a folder's videos and the hidden area. */
    @Test
    public void closedScreensStopListening() {
        // Opens search, then builds the search activity from the intent main started.
        shadowOf(main).clickMenuItem(R.id.action_search);
        ActivityController<SelectActivity> search = Robolectric.buildActivity(SelectActivity.class, TestSupport.startedIntent(main, SelectActivity.class)).setup();
        // Tapping the first row of the folder list makes main start VideoListActivity, which is
        // built below from that intent.
        rows(main, R.id.rv_file_list, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<VideoListActivity> folder = Robolectric.buildActivity(VideoListActivity.class, TestSupport.startedIntent(main, VideoListActivity.class)).setup();
        ActivityController<HideFileActivity> hidden = Robolectric.buildActivity(HideFileActivity.class).setup();
        // Reads RxBus's private bus field so the test can see whether anyone still subscribes.
        rx.subjects.Subject<?, ?> bus = ReflectionHelpers.getField(RxBus.getInstance(), "bus");
        // Waits until the open screens have subscribed, so the later empty check is meaningful.
        TestSupport.waitFor(bus::hasObservers);
        // Each screen is paused, stopped and destroyed in turn, ending with the main screen
        // itself.
        for (ActivityController<?> screen : List.of(search, folder, hidden, controller)) {
            screen.pause().stop().destroy();
        }
        // Once all four screens are destroyed, the bus must have no observers left.
        TestSupport.waitFor(() -> !bus.hasObservers());
    }

    @Test
    public void searchListsMatchesAndPlaysTheTappedOne() {
        // Searching EAC finds beach but not city, so the match ignores case.
        shadowOf(main).clickMenuItem(R.id.action_search);
        SelectActivity search = TestSupport.started(main, SelectActivity.class);
        ((EditText) search.findViewById(R.id.edit)).setText("EAC");
        RecyclerView results = rows(search, R.id.rv, 1);
        VideoPlayActivity player = VideoPlayActivityTest.tap(search, results, 0).get();
        // The player gets only the matching videos under allcurrentlist, not the whole library.
        List<VideoFileInfo> list = (List<VideoFileInfo>) player.getIntent().getSerializableExtra("allcurrentlist");
        assertEquals(1, list.size());
        assertEquals("beach", list.get(0).getVideotitle());
        assertEquals(list.get(0).getVideopath(), VideoPlayActivityTest.playing(player));
    }
}
