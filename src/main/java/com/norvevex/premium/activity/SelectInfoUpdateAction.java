/*
 * Refreshes a changed video in SelectActivity's search results. It reloads the video from the
 * database by id, replaces every entry with that id and notifies the adapter for each replaced
 * row.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

class SelectInfoUpdateAction
        implements Action1<VideoFileInfo> {
    final SelectActivity activity;

    SelectInfoUpdateAction(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(VideoFileInfo changed) {
        // changed is used only for its id; the stored row is what goes into the list.
        VideoFileInfo updated = DataSupport.find(VideoFileInfo.class, changed.getId());
        for (int i = 0; i < this.activity.searchResults.size(); i++) {
            if (this.activity.searchResults.get(i).getId() == updated.getId()) {
                this.activity.searchResults.set(i, updated);
                this.activity.adapter.notifyItemChanged(i);
            }
        }
    }
}
