/*
 * Plays video through a Vitamio VideoView with a media controller, an info overlay, an ad slot and
 * a playlist panel. onCreate reads the settings and wires the listeners. It then starts either a
 * local row through startVideo or a network path through playVideo. playNext and
 * PlaylistPanel.hide change currentPosition and video, and both go back through startVideo. The
 * playing row's position is written to the database by savePosition on pause and on completion,
 * and only while "isPosition" is set.
 */
package com.norvevex.premium.activity;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.PlaylistAdapter;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;
import com.norvevex.premium.filemanager.PreferenceHelper;

import org.litepal.crud.DataSupport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The player. It plays the tapped video ("video", at "allcurrentPosition") with the list it was
 * tapped in ("allcurrentlist"), the next one on completion; or one network video ("video_path",
 * "video_name"). Each row played is marked as history.
 */
public class VideoPlayActivity extends AppCompatActivity {

    float playbackSpeed = 1.0f;
    boolean pausedByBuffering;
    boolean finishOnCompletion;
    boolean isLocalVideo = true;
    VideoView videoView;
    View loadingView;
    ViewGroup adContainer;
    View hintLayout;
    View infoView;
    Bitmap thumbnail;
    ImageView thumbnailView;
    PlaylistPanel playlistPanel;
    File videoFile;

    /**
     * Both flags are read once in onCreate, so onDestroy unregisters the receiver under the same
     * condition that registered it.
     */
    private boolean isPosition;
    private boolean isHeadset;
    /**
     * For a network video this is an empty list, so the playlist shows no rows and playNext finds
     * no next one.
     */
    private List<VideoFileInfo> videoList;
    /** Index of the playing row in videoList. */
    private int currentPosition = -1;
    /** The playing row; null for the network video and once the list has ended. */
    private VideoFileInfo video;
    private ListView playlistView;
    private TextView titleView;
    private Handler handler;

    /**
     * Pauses playback when the system reports that audio is about to become noisy, for example
     * when headphones are unplugged. It is registered only with "isHeadset" on.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pauseVideo();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);

        PreferenceHelper prefs = new PreferenceHelper(this);
        isPosition = prefs.getBoolean("isPosition", false);
        isHeadset = prefs.getBoolean("isHeadset", false);
        // "direction" holds the label picked in the settings dialog (DirectionRadioListener).
        String direction = prefs.getString("direction", getString(R.string.direction_1));
        // Any label other than direction_2 or direction_3, including the default direction_1,
        // gives sensor landscape.
        if (getString(R.string.direction_2).equals(direction)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getString(R.string.direction_3).equals(direction)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        videoView = findViewById(R.id.video_view);
        // Hardware decoding is on only when the stored "decode" label equals the mode_hw string.
        videoView.setHardwareDecoder(getString(R.string.mode_hw).equals(prefs.getString("decode", getString(R.string.decode_default))));
        // Only the exact text "RGB565" selects that chroma, and any other stored value, including
        // the default, gives RGBA.
        videoView.setVideoChroma("RGB565".equals(prefs.getString("rgb", "RGBA8888")) ? MediaPlayer.VIDEOCHROMA_RGB565 : MediaPlayer.VIDEOCHROMA_RGBA);
        videoView.setOnInfoListener(new BufferingListener(this));
        videoView.setOnPreparedListener(new PlaybackSpeedListener(this));
        videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
        MediaController mediaController = new MediaController(this);
        mediaController.setOnCmdListener(new PlayControlListener(this));
        videoView.setMediaController(mediaController);

        loadingView = findViewById(R.id.loading_view);
        infoView = findViewById(R.id.info_view);
        thumbnailView = findViewById(R.id.thumbnail_view);
        titleView = findViewById(R.id.tv_video_title);
        handler = new HideViewHandler(this);
        hintLayout = findViewById(R.id.hint_layout);
        hintLayout.setOnClickListener(new HideViewClickListener(this));
        adContainer = findViewById(R.id.ad_container);
        findViewById(R.id.btn_replay).setOnClickListener(new VideoPlayClickListener(this));
        playlistPanel = new PlaylistPanel(findViewById(R.id.playlist_panel));
        playlistView = findViewById(R.id.lv_playlist);

        // The intent must carry extras: either "video_path" for a network video, or the list,
        // position and row for a local one.
        Bundle extras = getIntent().getExtras();
        String path = extras.getString("video_path");
        if (path == null) {
            // This list is later edited in place by savePosition and startVideo, and the playlist
            // adapter reads the same object.
            videoList = (List<VideoFileInfo>) extras.getSerializable("allcurrentlist");
        } else {
            isLocalVideo = false;
            finishOnCompletion = true;
            videoList = new ArrayList<VideoFileInfo>();
            findViewById(R.id.player_buttons).setVisibility(View.GONE);
        }
        playlistView.setAdapter(new PlaylistAdapter(this, videoList));
        playlistView.setOnItemClickListener(new PlaylistItemClickListener(this, videoList));

        if (isHeadset) {
            registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
        AdManager.loadNativeAd(this, "video_play", "YOUR_AD_UNIT_ID_VIDEO_PLAY", new NativeAdUiListener(this));

        // Local playback starts only after the adapter is set, because startVideo checks the row
        // at currentPosition in playlistView.
        if (path == null) {
            // The position should index "video" within allcurrentlist, and playNext continues from
            // it.
            currentPosition = extras.getInt("allcurrentPosition");
            startVideo((VideoFileInfo) extras.getSerializable("video"));
        } else {
            playVideo(path, this);
            showInfo(extras.getString("video_name"), path);
        }
    }

    /**
     * Plays the row at currentPosition: from its saved position when "isPosition" is on, and marks
     * it as history.
     */
    private void startVideo(VideoFileInfo info) {
        // video is set before playback so that savePosition and the history update act on this
        // row.
        video = info;
        videoFile = new File(info.getVideopath());
        // Keeps the checked row equal to currentPosition, which PlaylistPanel.hide relies on to
        // tell whether a different row was picked.
        playlistView.setItemChecked(currentPosition, true);
        playVideo(info.getVideopath(), this);
        // The seek follows start, and the stored seektime must parse as a whole number of
        // milliseconds, as savePosition writes it with String.valueOf.
        if (isPosition) {
            // The row passed in is a copy from the caller's list: the stored seektime is the current one.
            videoView.seekTo(Integer.parseInt(DataSupport.find(VideoFileInfo.class, info.getId()).getSeektime()));
        }
        showInfo(info.getVideotitle(), info.getVideopath());

        // The row is marked played (history 0) both in the database and in memory. "history" is
        // then posted so bus subscribers receive the updated row.
        ContentValues values = new ContentValues();
        values.put("history", 0);
        DataSupport.update(VideoFileInfo.class, values, info.getId());
        info.setHistory(0);
        RxBus.getInstance().post("history", info);
    }

    /**
     * Loads the path into the VideoView and starts it at once, so callers seek afterwards.
     */
    void playVideo(String path, VideoPlayActivity activity) {
        videoView.setVideoPath(path);
        videoView.start();
    }

    /**
     * Advances to the next row or finishes at the end. With three rows at position 2, 3 < 3 is
     * false, so the activity finishes.
     */
    void playNext() {
        // The finished video starts from the beginning next time.
        savePosition(0);
        if (currentPosition + 1 < videoList.size()) {
            currentPosition++;
            startVideo(videoList.get(currentPosition));
        } else {
            // Clearing video makes the onPause that finish() brings skip savePosition, so the 0
            // just saved is not overwritten with the end position.
            video = null;
            finish();
        }
    }

    boolean isPlayingVideo() {
        return videoView.isPlaying();
    }

    void pauseVideo() {
        videoView.pause();
    }

    void resumeVideo() {
        videoView.start();
        pausedByBuffering = false;
    }

    void hideNativeAd() {
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Closing goes through hide() so that a newly checked row gets played, while opening only
     * shows the panel.
     */
    public void togglePlaylist(View view) {
        if (playlistPanel.view.getVisibility() == View.VISIBLE) {
            playlistPanel.hide();
        } else {
            playlistPanel.view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the title and a frame of the video in the info overlay; HideViewHandler hides it.
     */
    private void showInfo(String title, final String path) {
        titleView.setText(title);
        infoView.setVisibility(View.VISIBLE);
        // Dropping a pending 0 restarts the 3 s timer. If the overlay is shown at 0 s and again at
        // 2 s, it hides at 5 s, not 3 s.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 3000);
        // The frame is decoded on an io thread, and the result is handed to ThumbnailBitmapAction
        // on the main thread.
        Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                return loadThumbnail(path);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThumbnailBitmapAction(this));
    }

    /**
     * A frame of the video, or null when the file cannot be read.
     */
    static Bitmap loadThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release runs on every path so the retriever is freed, and its checked
                // IOException is swallowed.
                retriever.release();
            } catch (IOException e) {
            }
        }
    }

    /**
     * With "isPosition" on, stores the position (ms) of the playing row as its seektime and
     * startpos.
     */
    private void savePosition(int position) {
        // Does nothing for the network video and after the list ends, since video is null in both
        // cases.
        if (isPosition && video != null) {
            video.setSeektime(String.valueOf(position));
            video.setStartpos(position);
            ContentValues values = new ContentValues();
            values.put("seektime", String.valueOf(position));
            values.put("startpos", (long) position);
            DataSupport.update(VideoFileInfo.class, values, video.getId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on each pause, including before finish and when leaving the app, so the next start
        // with "isPosition" on resumes from here.
        savePosition(videoView.getCurrentPosition());
    }

    @Override
    protected void onDestroy() {
        if (isHeadset) {
            unregisterReceiver(noisyReceiver);
        }
        // Drops a pending hide message so it is not handled after the activity is gone.
        handler.removeMessages(0);
        super.onDestroy();
    }

    /**
     * The playlist overlay. PlaylistItemClickListener has already started the picked row when it
     * calls hide(); the ListView checks that row on the click, and it becomes the current video.
     */
    class PlaylistPanel {
        final View view;

        PlaylistPanel(View view) {
            this.view = view;
        }

        void hide() {
            view.setVisibility(View.GONE);
            // picked is the row the ListView holds as checked. When it equals currentPosition, the
            // playing video carries on untouched.
            int picked = playlistView.getCheckedItemPosition();
            if (picked != currentPosition) {
                currentPosition = picked;
                startVideo(videoList.get(picked));
            }
        }
    }
}
