/*
 * Main-thread end of the favorites load. After FavoritesVideosSource has stored the query result
 * in favoriteList, it builds a VideoListAdapter on that list and attaches it to mRvFavorites with
 * a vertical LinearLayoutManager. It then installs a FavoriteItemClickListener; errors and
 * completion are ignored.
 */
package com.norvevex.premium.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import rx.Subscriber;

class FavoritesLoadObserver extends Subscriber<List<VideoFileInfo>> {


    final FavoritesFragment favoritesFragment;

    FavoritesLoadObserver(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public void onNext(List<VideoFileInfo> videoFileInfos) {
        // Runs before the adapter is created and reads the favoriteList the source just assigned.
        favoritesFragment.updateEmptyView();
        // A new adapter is built on each delivery and replaces any earlier one. The subscribers
        // that notify favoriteAdapter then act on this one.
        favoritesFragment.favoriteAdapter = new VideoListAdapter(favoritesFragment.getActivity(), favoritesFragment.favoriteList);
        favoritesFragment.mRvFavorites.setLayoutManager(new LinearLayoutManager(favoritesFragment.getActivity()));
        favoritesFragment.mRvFavorites.setAdapter(favoritesFragment.favoriteAdapter);
        if (favoritesFragment.favoriteAdapter != null) {
            // The listener gets the delivered list, which is the same object the source assigned
            // to favoriteList.
            favoritesFragment.favoriteAdapter.setClickListener(new FavoriteItemClickListener(this, videoFileInfos));

        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
