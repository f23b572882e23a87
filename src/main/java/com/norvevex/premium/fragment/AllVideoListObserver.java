/*
 * Main-thread end of the reload started by AllVideoCleanSubscriber: it appends each delivered list
 * to the fragment's video list, redraws the adapter when one exists and updates the empty view.
 * Errors and completion are ignored.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import rx.Subscriber;

class AllVideoListObserver extends Subscriber<List<VideoFileInfo>> {

    final AllVideoCleanSubscriber allVideoCleanSubscriber;

    AllVideoListObserver(AllVideoCleanSubscriber allVideoCleanSubscriber) {
        this.allVideoCleanSubscriber = allVideoCleanSubscriber;
    }


    @Override
    public void onNext(List<VideoFileInfo> videoFileInfos) {
        // The list is appended to, so it must already be empty; a second onNext would put its rows
        // after the first batch.
        allVideoCleanSubscriber.allVideoFragment.videoList.addAll(videoFileInfos);

        if (allVideoCleanSubscriber.allVideoFragment.videoAdapter != null) {
            allVideoCleanSubscriber.allVideoFragment.videoAdapter.notifyDataSetChanged();

        }
        // Called whether or not an adapter exists.
        allVideoCleanSubscriber.allVideoFragment.updateEmptyView();

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
