/*
 * Opens VideoPlayActivity when a favorite row is tapped, passing the list, the tapped video and
 * its index in a Bundle. The fragment is reached through the FavoritesLoadObserver that created
 * this listener.
 */
package com.norvevex.premium.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvevex.premium.activity.VideoPlayActivity;
import com.norvevex.premium.adapter.VideoListAdapter.OnVideoClickListener;
import com.norvevex.premium.bean.VideoFileInfo;

import java.io.Serializable;
import java.util.List;

class FavoriteItemClickListener implements OnVideoClickListener {

    final FavoritesLoadObserver favoritesLoadObserver;
    /**
     * Raw List holding the list object delivered to FavoritesLoadObserver.onNext when the adapter
     * was built.
     */
    final List allfavorites;

    FavoriteItemClickListener(FavoritesLoadObserver favoritesLoadObserver, List allfavorites) {
        this.favoritesLoadObserver = favoritesLoadObserver;
        this.allfavorites = allfavorites;
    }

    @Override
    public void onVideoClick(View view, VideoFileInfo videoFileInfo, int position) {
        Intent intent = new Intent();
        intent.setClass(favoritesLoadObserver.favoritesFragment.getActivity(), VideoPlayActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to be Serializable, or a ClassCastException is
        // thrown before the activity starts.
        bundle.putSerializable("allcurrentlist", (Serializable) allfavorites);
        bundle.putSerializable("video", videoFileInfo);
        // position comes from the adapter click, so it indexes allfavorites correctly only while
        // that list still holds the same rows as the adapter.
        bundle.putInt("allcurrentPosition", position);
        intent.putExtras(bundle);
        favoritesLoadObserver.favoritesFragment.startActivity(intent);
    }
}
