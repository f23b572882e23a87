package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import rx.Subscriber;

/**
 * Receives the sorted hidden-videos query on the main thread. It appends to videoList, which
 * SortedHiddenVideosSource cleared before querying.
 */
class HiddenVideosObserver extends Subscriber<List<VideoFileInfo>> {

    final SortedHiddenVideosTrigger sortedHiddenVideosTrigger;

    HiddenVideosObserver(SortedHiddenVideosTrigger sortedHiddenVideosTrigger) {
        this.sortedHiddenVideosTrigger = sortedHiddenVideosTrigger;
    }

    @Override
    public void onNext(List<VideoFileInfo> videoFileInfos) {
        sortedHiddenVideosTrigger.allVideoFragment.videoList.addAll(videoFileInfos);
        // The adapter may be absent. The list is filled regardless, and the empty view is always
        // updated.
        if (sortedHiddenVideosTrigger.allVideoFragment.videoAdapter != null) {
            sortedHiddenVideosTrigger.allVideoFragment.videoAdapter.notifyDataSetChanged();
        }
        sortedHiddenVideosTrigger.allVideoFragment.updateEmptyView();

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
