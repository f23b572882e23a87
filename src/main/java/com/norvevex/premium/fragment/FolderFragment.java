/*
 * Lists the folders that hold visible videos, with a file count for each, and opens a folder's
 * video list on tap. Video rows become File objects in videoFiles. groupByFolder groups them by
 * parent directory, FolderCountSubscriber adds one DownloadItem per directory to folders, and
 * FolderGroupSubscriber shows the result. The reloaded flag decides whether that last step builds
 * the adapter or only notifies it. The "ishide" and "refresh" bus events trigger reloads until the
 * view is destroyed.
 */
package com.norvevex.premium.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.CategoryListAdapter;
import com.norvevex.premium.bean.DownloadItem;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;
import com.norvevex.premium.filemanager.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

//目录文件主界面
public class FolderFragment extends Fragment {
    @BindView(R.id.rv_file_list)
    RecyclerView mRvFileList;//文件目录

    /**
     * One File per visible video path, so several can share a folder until they are
     * grouped.
     */
    List<File> videoFiles = new ArrayList<>();//可能的所有视频文件集合

    /**
     * The adapter is built over this list instance, so reloads clear and refill it rather than
     * replace it.
     */
    List<DownloadItem> folders = new ArrayList<>();//视频文件目录

    private Set<String> folderPaths = new HashSet<>();

    private List<String> folderNameList = new ArrayList<>();

    /**
     * Scratch reference, overwritten for each video path while videoFiles is filled.
     */
    File currentFile;

    @BindView(R.id.tv_nofile)
    ImageView mTvNofile;//没有视频空图片

    @BindView(R.id.progressBar)
    ProgressBar mPb;//加载进度条

    CategoryListAdapter folderAdapter;//视频目录适配器

    /**
     * Rows with hide = 1. updateEmptyView reads its size, so it has to be assigned first.
     */
    List<VideoFileInfo> visibleVideos;

    /**
     * False means FolderGroupSubscriber creates the adapter; true means it only notifies the
     * existing one.
     */
    boolean reloaded = false;

    /**
     * Observable.from has no scheduler here, so the grouping runs on the caller's thread and
     * folders is filled by the time subscribe returns. The returned list is the fragment's own
     * folders.
     */
    List<DownloadItem> groupByFolder(List<File> files) {
        Observable.from(files)
                .groupBy(new ParentFolderMapper(this)).subscribe(new FolderGroupSubscriber(this));
        return this.folders;
    }//按父目录分组回调

    /**
     * Checks visibleVideos rather than folders; every visible row yields a file in some folder, so
     * the two lists are empty together.
     */
    final void updateEmptyView() {
        this.mTvNofile.setVisibility(this.visibleVideos.size() == 0 ? View.VISIBLE : View.GONE);
    }//更新目录文件空图片状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_file_list, container, false);
        ButterKnife.bind(this, view);

        PreferenceHelper preferences = new PreferenceHelper(getActivity());
        if (preferences.getBoolean("frist", true)) {
            visibleVideos = new ArrayList<>();
            for (VideoFileInfo info : visibleVideos) {
                currentFile = new File(info.getVideopath());
                videoFiles.add(currentFile);
            }
            // With no rows no groups are emitted, so FolderGroupSubscriber only completes: it
            // builds the adapter over the empty folders list and shows the placeholder.
            groupByFolder(videoFiles);

        } else {
            // The scan runs on the io thread and its result arrives on the main thread.
            Observable.create(new FolderScanSource(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new FolderScanObserver(this));
        }//加载目录文件


        RxBus
                .getInstance().toObservable("ishide", String.class).takeUntil(destroyed).subscribe(new FolderLoadAction(this));

        // Refresh handling is moved to the main thread, where FolderRefreshAction queries and
        // regroups in place.
        RxBus
                .getInstance().toObservable("refresh", String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new FolderRefreshAction(this));

        return view;
    }

    /** Ends the event-bus subscriptions made in onCreateView. */
    private final PublishSubject<Void> destroyed = PublishSubject.create();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed.onNext(null);
    }
}
