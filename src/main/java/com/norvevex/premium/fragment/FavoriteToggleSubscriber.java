/*
 * Keeps one video's favorites row in step with its stored Collection value. It reads the video by
 * id and finds its row, then updates, removes or appends that row with the matching fine-grained
 * adapter notice, and finally updates the empty view.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

class FavoriteToggleSubscriber implements Action1<VideoFileInfo> {

    final FavoritesFragment favoritesFragment;

    FavoriteToggleSubscriber(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public void call(VideoFileInfo event) {
        // Reads the stored copy, so the decision below uses the database value, not the event
        // object's.
        VideoFileInfo videoFileInfo = DataSupport.find(VideoFileInfo.class, event.getId());

        //Check if the video file exists in the favorites already
        int position = -1;
        // The loop doesn't stop at the first match, so with duplicate ids position ends at the
        // last one.
        for (int i = 0; i < favoritesFragment.favoriteList.size(); i++) {
            if (favoritesFragment.favoriteList.get(i).getId() == videoFileInfo.getId()) {
                position = i;
            }
        }

        //-1 is unable to locate the video file
        if (position != -1) {
            // The cached object is changed in place, and the set below stores that same object
            // back.
            VideoFileInfo favorite = favoritesFragment.favoriteList.get(position);
            // A stored value of 0 keeps the row; any other value removes it. For example, value 1
            // at position 2 removes row 2 and notifies notifyItemRemoved(2).
            if (videoFileInfo.getCollection() == 0) {
                favorite.setCollection(videoFileInfo.getCollection());
                favoritesFragment.favoriteList.set(position, favorite);
                favoritesFragment.favoriteAdapter.notifyItemChanged(position);
            } else {
                favoritesFragment.favoriteList.remove(position);
                favoritesFragment.favoriteAdapter.notifyItemRemoved(position);
            }
        }else {
                //Add the video if it's not in the list
                favoritesFragment.favoriteList.add(videoFileInfo);
                // A video not yet listed is appended whatever its Collection value. For example,
                // size 4 becomes 5 and row 4 is announced as inserted.
                favoritesFragment.favoriteAdapter.notifyItemInserted(favoritesFragment.favoriteList.size() - 1);

        }
        favoritesFragment.updateEmptyView();
    }


}
