/*
 * Runs the favorites query for rows whose Collection column equals 0, assigns the result to the
 * fragment's favoriteList and emits it once without onCompleted.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

class FavoritesVideosSource implements Observable.OnSubscribe<List<VideoFileInfo>> {

    final FavoritesFragment favoritesFragment;

    FavoritesVideosSource(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> subscriber) {
        // The field is reassigned, not filled in place, so anything holding the earlier list keeps
        // the old object.
        favoritesFragment.favoriteList = DataSupport.where("Collection = ?", String.valueOf(0)).find(VideoFileInfo.class);
        subscriber.onNext(favoritesFragment.favoriteList);
    }

}
