/*
 * Makes the fragment's video list equal the delivered query result, then redraws the adapter if
 * one is set and updates the empty view.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import rx.functions.Action1;

/**
 * Receives the visible-videos query on the main thread.
 */
class AllVideoReloadSubscriber implements Action1<List<VideoFileInfo>> {

    /**
     * Held only to reach its allVideoFragment.
     */
    final VisibleVideosTrigger visibleVideosTrigger;

    AllVideoReloadSubscriber(VisibleVideosTrigger visibleVideosTrigger) {
        this.visibleVideosTrigger = visibleVideosTrigger;
    }

    @Override
    public void call(List<VideoFileInfo> videoFileInfos) {

        // Clearing first means repeated deliveries replace the rows instead of stacking
        // duplicates, unlike the append in AllVideoListObserver.
        visibleVideosTrigger.allVideoFragment.videoList.clear();

        visibleVideosTrigger.allVideoFragment.videoList.addAll(videoFileInfos);
        if (visibleVideosTrigger.allVideoFragment.videoAdapter != null) {
            visibleVideosTrigger.allVideoFragment.videoAdapter.notifyDataSetChanged();
        }

        visibleVideosTrigger.allVideoFragment.updateEmptyView();

    }

}
