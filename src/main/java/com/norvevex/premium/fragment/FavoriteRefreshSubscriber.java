/*
 * Replaces the cached favorites row of a changed video with the copy stored under its id and
 * redraws only that row.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

class FavoriteRefreshSubscriber implements Action1<VideoFileInfo> {
    final FavoritesFragment favoritesFragment;

    FavoriteRefreshSubscriber(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public void call(VideoFileInfo event) {
        VideoFileInfo videoFileInfo = DataSupport.find(VideoFileInfo.class, event.getId());
        for (int i = 0; i < favoritesFragment.favoriteList.size(); i++) {
            // Matching rows keep their index, and a video that is not in the list is ignored, so
            // this never adds or removes rows. favoriteAdapter must already exist.
            if (favoritesFragment.favoriteList.get(i).getId() == videoFileInfo.getId()) {
                favoritesFragment.favoriteList.set(i, videoFileInfo);
                favoritesFragment.favoriteAdapter.notifyItemChanged(i);
            }

        }
    }
}
