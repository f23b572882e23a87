/*
 * Shows the play history and keeps it current through RxBus events. onCreateView starts
 * HistoryLoader on an io thread, and HistorySubscriber builds the adapter on the main thread. Five
 * handlers, one per bus key, change historyList and historyAdapter directly, which is why both are
 * package-visible. Those handlers rely on historyList staying the same object after the first
 * load. onDestroyView ends the bus subscriptions through the destroyed subject.
 */
package com.norvevex.premium.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import java.util.List;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

//播放历史
public class PlayHistoryFragment extends Fragment {
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    //视频播放历史数据
    List<VideoFileInfo> historyList;
    @BindView(R.id.iv_nohistory)
    ImageView mIvNohistory;//没有历史记录背景图片
    /**
     * Null until HistorySubscriber builds it over historyList.
     */
    VideoListAdapter historyAdapter;

    /**
     * Reads historyList, so the load has to have finished first.
     */
    final void updateEmptyView() {
        this.mIvNohistory.setVisibility(historyList.size() == 0 ? View.VISIBLE : View.GONE);
    }//判断没有历史记录背景图片状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_play_history_video, container, false);
        ButterKnife.bind(this, view);
        //从数据库中加载
        Observable.create(new HistoryLoader(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistorySubscriber(this));//加载历史数据


        // "del" and "rename" go through subscribeOn/observeOn. "history", "Collection" and
        // "clean" attach their handlers without them.
        RxBus
                .getInstance().toObservable("del", VideoFileInfo.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new HistoryDeleteAction(this));

        // Rename handling is moved to the main thread because HistoryRenameAction notifies the
        // adapter.
        RxBus
                .getInstance().toObservable("rename", VideoFileInfo.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new HistoryRenameAction(this));

        // "history" events reload the whole list, while "del", "rename" and "Collection" change
        // single entries.
        RxBus
                .getInstance().toObservable("history", VideoFileInfo.class)
                .takeUntil(destroyed)
                .subscribe(new HistoryReloadAction(this));

        RxBus
                .getInstance().toObservable("Collection", VideoFileInfo.class)
                .takeUntil(destroyed)
                .subscribe(new HistoryCollectionAction(this));

        RxBus
                .getInstance().toObservable("clean", String.class)
                .takeUntil(destroyed)
                .subscribe(new HistoryCleanAction(this));

        return view;
    }

    /** Ends the event-bus subscriptions made in onCreateView. */
    private final PublishSubject<Void> destroyed = PublishSubject.create();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends every takeUntil(destroyed) chain above.
        destroyed.onNext(null);
    }
}
