/*
 * Refreshes a changed video in the hidden-files list from the database. It replaces each entry
 * with the same id and redraws only those rows.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

class HideFileUpdateAction
        implements Action1<VideoFileInfo> {
    final HideFileActivity activity;
    final VideoListAdapter adapter;

    HideFileUpdateAction(HideFileActivity activity, VideoListAdapter videoListAdapter) {
        this.activity = activity;
        this.adapter = videoListAdapter;
    }

    @Override
    public void call(VideoFileInfo video) {
        // The row is reloaded by id, so the list gets the stored state rather than the object
        // passed in.
        VideoFileInfo stored = DataSupport.find(VideoFileInfo.class, video.getId());
        for (int i = 0; i < this.activity.hiddenFiles.size(); i++) {
            // Every matching index is replaced, so duplicate entries with the same id all update.
            if (this.activity.hiddenFiles.get(i).getId() == stored.getId()) {
                this.activity.hiddenFiles.set(i, stored);
                this.adapter.notifyItemChanged(i);
            }
        }
        this.activity.updateEmptyView();
    }
}
