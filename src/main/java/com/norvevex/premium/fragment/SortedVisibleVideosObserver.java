/*
 * Adds each query result to the fragment reached through the trigger, refreshes its adapter when
 * there is one, then updates the empty view.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import rx.Subscriber;

/**
 * Receives the sorted visible-videos query on the main thread. It appends to videoList, which
 * SortedVisibleVideosSource cleared before querying.
 */
class SortedVisibleVideosObserver extends Subscriber<List<VideoFileInfo>> {

    final SortedVisibleVideosTrigger sortedVisibleVideosTrigger;

    SortedVisibleVideosObserver(SortedVisibleVideosTrigger sortedVisibleVideosTrigger) {
        this.sortedVisibleVideosTrigger = sortedVisibleVideosTrigger;
    }

    @Override
    public void onNext(List<VideoFileInfo> videoFileInfos) {
        sortedVisibleVideosTrigger.allVideoFragment.videoList.addAll(videoFileInfos);
        // The adapter may not exist yet; the list is still filled, so an adapter made later shows
        // these videos.
        if (sortedVisibleVideosTrigger.allVideoFragment.videoAdapter != null) {
            sortedVisibleVideosTrigger.allVideoFragment.videoAdapter.notifyDataSetChanged();
        }
        // Runs after addAll, so it sees the new list size.
        sortedVisibleVideosTrigger.allVideoFragment.updateEmptyView();

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
