/*
 * Plays scanned videos through VideoPlayActivity. setUp makes three 20-second videos, a, b and c.
 * A row tap on MainActivity's list starts the player with the list and the position as extras, and
 * the helpers drive the VideoView shadow. Tests follow playback across completions, the playlist,
 * buffering and speed. They also check the saved position and orientation preferences, and a
 * network URL from NetworkVideoActivity, including the refusal of an empty one.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.norvevex.premium.bean.VideoFileInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        for (String name : new String[]{"a", "b", "c"}) {
            TestSupport.video("Movies/" + name + ".mp4", 20000, 640, 360);
        }
    }

    /** A list, laid out, once it holds count rows. */
    static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView rv = activity.findViewById(id);
        TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        // Exact 1000 by 2000 pixel specs, then layout, so every row has a bound view holder for
        // the tap.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Taps a row; the player gets the extras parcelled, as on a device. */
    static ActivityController<VideoPlayActivity> tap(Activity from, RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Parcel parcel = Parcel.obtain();
        TestSupport.startedIntent(from, VideoPlayActivity.class).writeToParcel(parcel, 0);
        // Rewinds the parcel after writing; without this, createFromParcel would start reading at
        // its end.
        parcel.setDataPosition(0);
        // Built from the parcelled copy, so the player sees deserialized extras, not the objects
        // the list put in.
        return Robolectric.buildActivity(VideoPlayActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup();
    }

    static String playing(VideoPlayActivity player) {
        // The path last set on the player's VideoView.
        return ((ShadowVideoView) shadowOf(player.videoView)).getVideoPath();
    }

    static void complete(VideoPlayActivity player) {
        // Fires the completion listener the player registered on its VideoView, as if the current
        // video had played to its end.
        shadowOf(player.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
    }

    /**
     * Reports that it is playing and records the speed passed to setPlaybackParams, so the test
     * can see what the player applies when a video is prepared.
     */
    static class SpeedPlayer extends MediaPlayer {
        float speed;

        @Override
        public boolean isPlaying() {
            return true;
        }

        @Override
        public void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }

    @Test
    public void tappedRowPlaysWithItsList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 1 of three is tapped, so playback starts at the middle video.
        VideoPlayActivity player = tap(main, rows(main, R.id.rv_video, 3), 1).get();
        List<VideoFileInfo> list = (List<VideoFileInfo>) player.getIntent().getSerializableExtra("allcurrentlist");
        assertEquals(1, player.getIntent().getIntExtra("allcurrentPosition", -1));
        assertEquals(list.get(1).getVideopath(), ((VideoFileInfo) player.getIntent().getSerializableExtra("video")).getVideopath());
        assertEquals(list.get(1).getVideopath(), playing(player));
        // With no "direction" preference set, the player asks for sensor landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());

        complete(player);
        // Completion moves to the next item in the list: 1 to 2.
        assertEquals(list.get(2).getVideopath(), playing(player));
        player.findViewById(R.id.btn_playlist).performClick();
        ListView playlist = player.findViewById(R.id.lv_playlist);
        // Picking playlist entry 0 jumps back to the first video and hides the playlist panel.
        playlist.performItemClick(playlist.getAdapter().getView(0, null, playlist), 0, 0);
        assertEquals(list.get(0).getVideopath(), playing(player));
        assertEquals(View.GONE, player.playlistPanel.view.getVisibility());

        MediaPlayer.OnInfoListener info = ReflectionHelpers.getField(player.videoView, "mOnInfoListener");
        // 701 and 702 are MediaPlayer's buffering-start and buffering-end info codes: start shows
        // the loading view and pauses, end hides it and resumes.
        info.onInfo(new MediaPlayer(), 701, 0);
        assertEquals(View.VISIBLE, player.loadingView.getVisibility());
        assertEquals(false, player.videoView.isPlaying());
        info.onInfo(new MediaPlayer(), 702, 0);
        assertEquals(View.GONE, player.loadingView.getVisibility());
        assertTrue(player.videoView.isPlaying());
        player.videoView.pause(); // the user pauses: a later buffering end leaves it paused
        info.onInfo(new MediaPlayer(), 702, 0);
        assertFalse(player.videoView.isPlaying());
        player.videoView.start();

        // Set directly; after completion moves from 0 to 1, onPrepared must apply 1.5 to the new
        // player.
        player.playbackSpeed = 1.5f;
        complete(player);
        SpeedPlayer next = new SpeedPlayer();
        shadowOf(player.videoView).getOnPreparedListener().onPrepared(next);
        assertEquals(1.5f, next.speed, 0f);
        // Moves from 1 to 2; completing the last video then finishes the activity.
        complete(player);
        assertEquals(list.get(2).getVideopath(), playing(player));
        complete(player);
        assertTrue(player.isFinishing());
    }

    @Test
    public void rememberedPositionAndOrientation() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isPosition", true).putString("direction", "Portrait").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = rows(main, R.id.rv_video, 3);
        ActivityController<VideoPlayActivity> first = tap(main, rv, 0);
        // "Portrait" gives SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, first.get().getRequestedOrientation());
        first.get().videoView.seekTo(7000);
        // Closing the player through pause, stop and destroy stores the 7000 ms position for that
        // video.
        first.pause().stop().destroy();
        VideoPlayActivity again = tap(main, rv, 0).get();
        // Tapping the same row again resumes at the stored 7000 ms.
        assertEquals(7000, again.videoView.getCurrentPosition());
        // A video played to its end starts from the beginning next time.
        String path = playing(again);
        complete(again);
        // The seek time is stored as a string and set back to "0" on completion.
        assertEquals("0", DataSupport.where("videopath = ?", path).find(VideoFileInfo.class).get(0).getSeektime());
    }

    @Test
    public void networkUrlPlaysOnceAndEmptyUrlIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_network_video));
        NetworkVideoActivity net = TestSupport.started(main, NetworkVideoActivity.class);
        net.findViewById(R.id.btn_play_network_video).performClick();
        // An empty URL only shows the video_null toast and starts nothing.
        assertEquals(net.getString(R.string.video_null), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(net).peekNextStartedActivity());

        net.urlInput.setText("http://127.0.0.1:1/v.mp4");
        net.findViewById(R.id.btn_play_network_video).performClick();
        VideoPlayActivity player = TestSupport.started(net, VideoPlayActivity.class);
        assertEquals("http://127.0.0.1:1/v.mp4", player.getIntent().getStringExtra("video_path"));
        // The name extra is the generic video string, not taken from the URL.
        assertEquals(net.getString(R.string.video), player.getIntent().getStringExtra("video_name"));
        assertEquals("http://127.0.0.1:1/v.mp4", playing(player));
        complete(player);
        // A single URL has nothing after it, so completion finishes the player.
        assertTrue(player.isFinishing());
    }
}
