/*
 * A start-up scan screen. It makes a VideoImages folder on external storage, then either forwards
 * to MainActivity or scans for videos. loadVideos starts at the external storage root, expands it
 * with FileObservableFunction and maps the results through FileDelayFunction on the io scheduler.
 * VideoScanSubscriber then receives them on the main thread. Each of the three helpers is handed
 * this activity, and its package-visible fields (videos, folders, retriever, preferences) are
 * within their reach.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchVideoActivity extends AppCompatActivity {

    @BindView(R.id.tv_path)
    TextView mTvPath;
    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    MediaMetadataRetriever retriever;
    PreferenceHelper preferences;
    List<VideoFileInfo> videos = new ArrayList<>();
    VideoFileInfo currentVideo;
    List<File> folders = new ArrayList<>();
    /**
     * Captured when the activity is constructed and used as the scan's starting directory.
     */
    private File storageRoot = Environment.getExternalStorageDirectory();

    private void loadVideos() {
        Observable.just(storageRoot)
                .flatMap(new FileObservableFunction(this))
                .map(new FileDelayFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoScanSubscriber(SearchVideoActivity.this));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        ButterKnife.bind(this);

        preferences = new PreferenceHelper(this);

        // The folder is only made when external storage is mounted for reading and writing.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/VideoImages";
            File file = new File(path);
            if (!file.exists()) {

                file.mkdirs();
            }
        }
        boolean scanning = preferences.getBoolean("isScanning", false);
        // The scan is skipped only when "frist" is false, as onDestroy leaves it after an earlier
        // visit, and "isScanning" is false. On a first run both defaults lead to a scan. With
        // isScanning true, the table is emptied first so the rescan starts from nothing.
        if (!preferences.getBoolean("frist", true)) {

            if (!scanning) {
                Intent intent = new Intent(this, MainActivity.class);

                startActivity(intent);
                finish();

                // Removes the transition animation, so the hand-off to MainActivity is not
                // visible.
                overridePendingTransition(0, 0);
                // Returning here keeps loadVideos from running after finish().
                return;
            } else {
                DataSupport.deleteAll(VideoFileInfo.class);
            }
        }


        loadVideos();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the first visit as done whenever this screen is destroyed, including after the
        // hand-off to MainActivity.
        preferences.putBoolean("frist", false);
    }


}
