package com.norvevex.premium.activity;

import static com.norvevex.premium.activity.VideoPlayActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.norvevex.premium.bean.VideoFileInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {
    MainActivity main;
    RecyclerView videos;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.video("Movies/beach.mp4", 20000, 640, 360);
        TestSupport.video("Movies/city.mp4", 20000, 640, 360);
        TestSupport.video("Movies/secret.lwt", 20000, 640, 360);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        videos = rows(main, R.id.rv_video, 2);
    }

    /** The star image a Videos row shows. */
    int image(int position) {
        rows(main, R.id.rv_video, 2);
        ImageView star = videos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.action_collect);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    /** Taps the star of a Videos row; returns the image the row then shows. */
    int star(int position) {
        videos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.action_collect).performClick();
        TestSupport.waitFor(() -> true);
        return image(position);
    }

    void clearOnTab(int page) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(page).select();
        TestSupport.waitFor(() -> true);
        shadowOf(main).clickMenuItem(R.id.action_clear);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void playedVideoIsInHistoryUntilCleared() {
        VideoPlayActivityTest.tap(main, videos, 1);
        RecyclerView history = rows(main, R.id.rv_history, 1);
        assertEquals(DataSupport.where("history = ?", "0").find(VideoFileInfo.class).get(0).getVideopath(),
                VideoPlayActivityTest.playing(VideoPlayActivityTest.tap(main, history, 0).get()));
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
        assertEquals(R.mipmap.uncollected, star(0));
        rows(main, R.id.rv_favorites, 1);
        assertEquals(R.mipmap.collected, star(0));
        rows(main, R.id.rv_favorites, 0);
        star(0);
        star(1);
        rows(main, R.id.rv_favorites, 2);
        VideoPlayActivityTest.tap(main, videos, 0);
        clearOnTab(3);
        rows(main, R.id.rv_favorites, 0);
        assertEquals(0, DataSupport.where("Collection = ?", "0").find(VideoFileInfo.class).size());
        // The Videos tab is reloaded, unstarred, with the visible videos only (not secret.lwt); history stays.
        TestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 2 && image(0) == R.mipmap.collected && image(1) == R.mipmap.collected);
        rows(main, R.id.rv_history, 1);
    }

    @Test
    public void searchListsMatchesAndPlaysTheTappedOne() {
        shadowOf(main).clickMenuItem(R.id.action_search);
        SelectActivity search = TestSupport.started(main, SelectActivity.class);
        ((EditText) search.findViewById(R.id.edit)).setText("EAC");
        RecyclerView results = rows(search, R.id.rv, 1);
        VideoPlayActivity player = VideoPlayActivityTest.tap(search, results, 0).get();
        List<VideoFileInfo> list = (List<VideoFileInfo>) player.getIntent().getSerializableExtra("allcurrentlist");
        assertEquals(1, list.size());
        assertEquals("beach", list.get(0).getVideotitle());
        assertEquals(list.get(0).getVideopath(), VideoPlayActivityTest.playing(player));
    }
}
