/*
 * On the "cleanCollection" event it empties the favorites list, redraws the adapter and updates
 * the empty view; any other string does nothing.
 */
package com.norvevex.premium.fragment;

import rx.functions.Action1;

class FavoriteCleanSubscriber implements Action1<String> {

    final FavoritesFragment favoritesFragment;

    FavoriteCleanSubscriber(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public void call(String event) {
        if (event.equals("cleanCollection")) {
            // Clear list and refresh recyclerView
            favoritesFragment.favoriteList.clear();
            // favoriteAdapter is not null-checked, so this event must not arrive before
            // FavoritesLoadObserver has created it.
            favoritesFragment.favoriteAdapter.notifyDataSetChanged();
            favoritesFragment.updateEmptyView();
        }
    }
}
