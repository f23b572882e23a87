/*
 * Shows the visible videos as a list and keeps it in step with events from the app-wide RxBus.
 * onCreateView binds the views, then either shows an empty list at once or runs AllVideoLoader on
 * an io thread and passes the rows to AllVideoSubscriber on the main thread, which builds the
 * adapter. videoList, videoAdapter and the bound views are package-visible because those helper
 * classes and the bus handlers read and replace them directly. Each bus subscription ends when
 * onDestroyView emits on the destroyed subject.
 */
package com.norvevex.premium.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;
import com.norvevex.premium.filemanager.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

//所有视频
public class AllVideoFragment extends Fragment {
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;//视频列表
    @BindView(R.id.progressBar)
    ProgressBar mPb;//加载进度条
    /**
     * Shared with AllVideoLoader, which replaces it with the query result, and with both click
     * listeners, which send it whole to the player; it is null until onCreateView picks a branch.
     */
    List<VideoFileInfo> videoList;//所有视频数据
    VideoListAdapter videoAdapter;//视频适配器
    @BindView(R.id.tv_novideo)
    ImageView mTvNovideo;//有无视频背景图片

    /**
     * Requires videoList to be assigned first; for example size 0 gives VISIBLE for the
     * placeholder image and size 3 gives GONE.
     */
    final void updateEmptyView() {
        mTvNovideo.setVisibility(videoList.size() == 0 ? View.VISIBLE : View.GONE);
    }//有无所有视频背景图片

    PreferenceHelper preferences;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_video, container, false);
        ButterKnife.bind(this, view);
        preferences = new PreferenceHelper(getActivity());
        // If the "frist" flag is unset (it defaults to true), an empty list is shown with no
        // database query. Otherwise AllVideoLoader queries the visible (hide = 1) rows and
        // AllVideoSubscriber builds the adapter.
        if (preferences.getBoolean("frist", true)) {
            // The adapter is built over this same list object, so later in-place changes to
            // videoList show up once the adapter is notified.
            videoList = new ArrayList<>();
            updateEmptyView();
            mPb.setVisibility(View.GONE);
            videoAdapter = new VideoListAdapter(getActivity(), videoList);
            mRvVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvVideo.setAdapter(videoAdapter);
            videoAdapter.setClickListener(new AllVideoItemClickListener(this));
        } else {
            // The query runs on the io thread and the result comes back on the main thread, where
            // the RecyclerView may be touched; it arrives only after onCreateView has returned.
            Observable.create(new AllVideoLoader(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AllVideoSubscriber(this));
        }//加载所有视频数据,开启线程搜索数据库

        // Each tracker key gets its own handler. "Collection", "del", "rename" and "sort" go
        // through the same subscribeOn/observeOn as the load, while "clean" and "ishide" attach
        // their handler directly.
        RxBus
                .getInstance().toObservable("Collection", VideoFileInfo.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new AllVideoUpdateSubscriber(this));

        // This chain has no observeOn, so it does not move the handler onto the main thread.
        RxBus
                .getInstance().toObservable("clean", String.class)
                .takeUntil(destroyed)
                .subscribe(new AllVideoCleanSubscriber(this));

        RxBus.getInstance().toObservable("ishide", String.class)
                .takeUntil(destroyed)
                .subscribe(new VisibleVideosTrigger(this));

        RxBus
                .getInstance().toObservable("del", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new AllVideoRemoveSubscriber(this));

        RxBus
                .getInstance().toObservable("rename", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new AllVideoRefreshSubscriber(this));

        RxBus
                .getInstance().toObservable("sort", String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new SortedVisibleVideosTrigger(this));

        return view;
    }

    /** Ends the event-bus subscriptions made in onCreateView. */
    private final PublishSubject<Void> destroyed = PublishSubject.create();

    /**
     * The destroyed field is declared below onCreateView, but it is initialized when the fragment
     * is constructed, so it is already non-null when onCreateView subscribes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // One emission ends every takeUntil(destroyed) chain above; the subject never completes,
        // so a later onCreateView can subscribe against it again.
        destroyed.onNext(null);
    }
}
