package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import rx.functions.Action1;

/**
 * Receives the hidden-videos query on the main thread.
 */
class AllVideoReloadSubscriber implements Action1<List<VideoFileInfo>> {

    final HiddenVideosTrigger hiddenVideosTrigger;

    AllVideoReloadSubscriber(HiddenVideosTrigger hiddenVideosTrigger) {
        this.hiddenVideosTrigger = hiddenVideosTrigger;
    }

    @Override
    public void call(List<VideoFileInfo> videoFileInfos) {

        // Clearing before addAll makes the result replace the list instead of extending it. The
        // adapter is notified only if it exists.
        hiddenVideosTrigger.allVideoFragment.videoList.clear();

        hiddenVideosTrigger.allVideoFragment.videoList.addAll(videoFileInfos);
        if (hiddenVideosTrigger.allVideoFragment.videoAdapter != null) {
            hiddenVideosTrigger.allVideoFragment.videoAdapter.notifyDataSetChanged();
        }

        hiddenVideosTrigger.allVideoFragment.updateEmptyView();

    }

}
