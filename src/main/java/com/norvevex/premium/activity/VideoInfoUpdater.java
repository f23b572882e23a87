/*
 * Re-reads a changed video from the database and swaps the fresh row into VideoListActivity's
 * list. The adapter is notified for each matching position, and the empty view is refreshed
 * afterwards.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;
import rx.functions.Action1;

class VideoInfoUpdater implements Action1<VideoFileInfo> {
    final VideoListActivity activity;

    VideoInfoUpdater(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(VideoFileInfo videoFileInfo) {
        // Looked up again by id, so the list receives the values as stored rather than the object
        // carried by the event.
        VideoFileInfo newInfo= DataSupport.find(VideoFileInfo.class, videoFileInfo.getId());
        for(int i=0;i<activity.videoList.size();i++){
            // The loop does not stop at the first hit, so every position holding this id is
            // replaced and notified.
            if(activity.videoList.get(i).getId()==newInfo.getId()){
                activity.videoList.set(i,newInfo);
                activity.adapter.notifyItemChanged(i);

            }

        }


        activity.updateEmptyView();
    }
}
