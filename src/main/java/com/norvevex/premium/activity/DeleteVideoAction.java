/*
 * Removes a deleted video from VideoListActivity's shared list, redraws the whole adapter, then
 * lets the activity show its empty state or close when nothing is left.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;
import rx.functions.Action1;

class DeleteVideoAction implements Action1<VideoFileInfo> {
    final VideoListActivity activity;

    DeleteVideoAction(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(VideoFileInfo item){
        activity.videoList.remove(item);
        activity.adapter.notifyDataSetChanged();
        activity.updateEmptyView();
    }
}
