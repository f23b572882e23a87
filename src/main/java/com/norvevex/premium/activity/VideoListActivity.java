/*
 * Lists the videos of one folder passed in as a DownloadItem and keeps the list in step with
 * event-bus messages. onCreate loads the list on an io thread through FolderVideoLoader and
 * delivers it on the main thread to VideoListSubscriber, then subscribes to the Collection, del
 * and rename topics with handlers that edit videoList and the adapter. The three bus subscriptions
 * end when onDestroy emits on destroyed.
 */
package com.norvevex.premium.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.DownloadItem;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import java.io.File;
import java.util.List;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Display list of video files.
 */
public class VideoListActivity extends AppCompatActivity {
    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.tv_filePath)
    TextView mTvFilePath;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_null)
    ImageView mIvNull;

    /**
     * videoList and adapter are not assigned in this class, yet the bus handlers read them, so
     * they must be set before any del or rename event arrives.
     */
    File videoFile;
    List<VideoFileInfo> files;
    DownloadItem itemBean;
    VideoListAdapter adapter;
    List<VideoFileInfo> videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_video_list);
        ButterKnife.bind(this);
        initToolbar();

        Bundle bundle = this.getIntent().getExtras();
        // The folder to list arrives as a Serializable extra under myitembean, which the launching
        // screen must supply.
        itemBean = (DownloadItem) bundle.getSerializable("myitembean");

        // Loading runs off the main thread; the result is observed on the main thread, where views
        // and the adapter may be touched.
        Observable.create(new FolderVideoLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoListSubscriber(this));

        // Bus handlers are observed on the main thread too because they change the adapter;
        // takeUntil(destroyed) ends each one when the activity is destroyed.
        RxBus
                .getInstance()
                .toObservable("Collection", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new VideoInfoUpdater(this));

        RxBus
                .getInstance()
                .toObservable("del", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new DeleteVideoAction(this));

        RxBus
                .getInstance()
                .toObservable("rename", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new RenameVideoAction(this));
    }

    /**
     * Called after a deletion: when the list becomes empty it shows the empty image, posts refresh
     * on the bus and closes this screen; otherwise it hides the image.
     */
    final void updateEmptyView(){
        if (videoList.size() == 0) {
            mIvNull.setVisibility(View.VISIBLE);
            RxBus.getInstance().post("refresh", "refresh");
            finish();
        } else {
            mIvNull.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.video));
        mToolbar.setNavigationOnClickListener(new VideoListBackListener(this));
    }

    /** Ends the event-bus subscriptions made in onCreate. */
    private final PublishSubject<Void> destroyed = PublishSubject.create();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One emitted value is enough to end all three bus streams; the subject is created with
        // the instance, so it exists before onCreate uses it.
        destroyed.onNext(null);
    }
}
