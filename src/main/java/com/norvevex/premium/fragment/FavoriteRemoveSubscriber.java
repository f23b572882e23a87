/*
 * Drops a removed video from the favorites list, redraws the adapter and updates the empty view.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import rx.functions.Action1;

class FavoriteRemoveSubscriber implements Action1<VideoFileInfo> {

    final FavoritesFragment favoritesFragment;

    FavoriteRemoveSubscriber(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public void call(VideoFileInfo event) {
        // Matches by equals and removes only the first equal entry.
        favoritesFragment.favoriteList.remove(event);
        // This step is not null-checked, so the adapter must already exist.
        favoritesFragment.favoriteAdapter.notifyDataSetChanged();
        favoritesFragment.updateEmptyView();

    }
}
