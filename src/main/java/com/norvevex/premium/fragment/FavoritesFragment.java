/*
 * Shows the favourite videos and keeps the list current through RxBus events. onCreateView loads
 * the list with FavoritesVideosSource on an io thread and passes it to FavoritesLoadObserver on
 * the main thread, then subscribes one handler per bus key. favoriteList, favoriteAdapter and the
 * bound views are package-visible so these helper classes can read and change them. onDestroyView
 * ends all bus subscriptions through the destroyed subject.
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

//收藏视频
public class FavoritesFragment extends Fragment {
    @BindView(R.id.rv_favorites)
    RecyclerView mRvFavorites;//收藏列表
    VideoListAdapter favoriteAdapter;//收藏视频适配器
    @BindView(R.id.iv_nofavorites)
    ImageView mIvNofavorites;//无收藏视频背景图

    /**
     * Holds the same "Collection" bus stream that is subscribed below with takeUntil.
     */
    private Observable<VideoFileInfo> collectionEvents;

    /**
     * Has to be assigned before updateEmptyView runs, since that reads its size.
     */
    List<VideoFileInfo> favoriteList;//所有收藏的视频

    /**
     * Shows the placeholder only for an empty list; for example 0 items gives VISIBLE and 2 gives
     * GONE.
     */
    final void updateEmptyView() {
        mIvNofavorites.setVisibility(favoriteList.size() == 0 ? View.VISIBLE : View.GONE);
    }//无收藏视频背景图

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_favorites_video, container, false);
        ButterKnife.bind(this, view);

        // The load starts before the bus handlers are attached, but because of observeOn its
        // result reaches the main thread only after onCreateView has returned.
        Observable.create(new FavoritesVideosSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoritesLoadObserver(this));//加载所有收藏视频

        // "del" and "rename" go through subscribeOn/observeOn. "Collection", "clean" and
        // "ishide" attach their handlers without them.
        RxBus
                .getInstance().toObservable("del", VideoFileInfo.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new FavoriteRemoveSubscriber(this));//删除收藏视频,会刷新

        // Rename events are handled on the main thread, where the list view may be updated.
        RxBus.getInstance().toObservable("rename", VideoFileInfo.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new FavoriteRefreshSubscriber(this));//收藏视频数据刷新

        collectionEvents = RxBus.getInstance().toObservable("Collection", VideoFileInfo.class);

        // This chain has no observeOn, so it does not move the handler onto the main thread.
        collectionEvents.takeUntil(destroyed).subscribe(new FavoriteToggleSubscriber(this));

        RxBus
                .getInstance().toObservable("clean", String.class)
                .takeUntil(destroyed)
                .subscribe(new FavoriteCleanSubscriber(this));

        RxBus
                .getInstance().toObservable("ishide", String.class)
                .takeUntil(destroyed)
                .subscribe(new FavoriteReloadSubscriber(this));

        return view;
    }

    /** Ends the event-bus subscriptions made in onCreateView. */
    private final PublishSubject<Void> destroyed = PublishSubject.create();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // One emission ends all takeUntil chains above; the subject is created with the fragment,
        // so it is non-null when onCreateView subscribes.
        destroyed.onNext(null);
    }
}
