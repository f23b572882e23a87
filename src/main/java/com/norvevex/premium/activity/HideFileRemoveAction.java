/*
 * Removes one video from activity.hiddenFiles, redraws the whole adapter and updates the empty
 * view.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import rx.functions.Action1;

class HideFileRemoveAction
        implements Action1<VideoFileInfo> {
    final HideFileActivity activity;
    final VideoListAdapter adapter;

    HideFileRemoveAction(HideFileActivity activity, VideoListAdapter videoListAdapter) {
        this.activity = activity;
        this.adapter = videoListAdapter;
    }

    @Override
    public void call(VideoFileInfo video) {
        // remove(Object) drops only the first element equal under VideoFileInfo.equals. If nothing
        // matches, the list is unchanged but the views still refresh.
        this.activity.hiddenFiles.remove(video);
        this.adapter.notifyDataSetChanged();
        this.activity.updateEmptyView();
    }
}
