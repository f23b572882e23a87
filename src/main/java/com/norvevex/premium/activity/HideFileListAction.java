/*
 * Main-thread result step of HideFileLoadAction: it replaces the contents of activity.hiddenFiles
 * in place with the queried videos, refreshes the whole adapter and updates the empty view.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import rx.functions.Action1;

class HideFileListAction
        implements Action1<List<VideoFileInfo>> {
    final HideFileLoadAction parent;

    HideFileListAction(HideFileLoadAction hideFileLoadAction) {
        this.parent = hideFileLoadAction;
    }

    @Override
    public void call(List<VideoFileInfo> videos) {
        this.parent.activity.hiddenFiles.clear();
        this.parent.activity.hiddenFiles.addAll(videos);
        this.parent.adapter.notifyDataSetChanged();
        this.parent.activity.updateEmptyView();
    }
}
