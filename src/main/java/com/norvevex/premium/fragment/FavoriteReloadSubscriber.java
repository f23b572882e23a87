/*
 * Any string event reloads favoriteList in place from the database rows whose Collection column
 * equals 0, then redraws any adapter and updates the empty view.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

class FavoriteReloadSubscriber implements Action1<String> {

    final FavoritesFragment favoritesFragment;

    FavoriteReloadSubscriber(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public void call(String event) {
        // Filled in place rather than reassigned, so the list object handed to the adapter's
        // constructor stays the one that changes.
        favoritesFragment.favoriteList.clear();
        // This is the same filter FavoritesVideosSource uses.
        favoritesFragment.favoriteList.addAll(DataSupport.where("Collection = ?", String.valueOf(0)).find(VideoFileInfo.class));
        if (favoritesFragment.favoriteAdapter != null) {
            favoritesFragment.favoriteAdapter.notifyDataSetChanged();
        }
        favoritesFragment.updateEmptyView();
    }


}
