/*
 * Swaps the cached row of a changed video for a fresh copy read by id from the LitePal database,
 * and redraws only that row.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

class AllVideoRefreshSubscriber implements Action1<VideoFileInfo> {

    final AllVideoFragment allVideoFragment;

    AllVideoRefreshSubscriber(AllVideoFragment allVideoFragment) {
        this.allVideoFragment = allVideoFragment;
    }

    @Override
    public void call(VideoFileInfo event) {
        // Reading by id gives the stored state rather than the fields carried by the event object.
        VideoFileInfo videoFileInfo = DataSupport.find(VideoFileInfo.class, event.getId());
        for (int i = 0; i < allVideoFragment.videoList.size(); i++) {
            // Every index with a matching id is replaced. Unlike the reload path, videoAdapter is
            // not null-checked, so it must be set before this event arrives.
            if (allVideoFragment.videoList.get(i).getId() == videoFileInfo.getId()) {
                allVideoFragment.videoList.set(i, videoFileInfo);
                allVideoFragment.videoAdapter.notifyItemChanged(i);
            }

        }

    }
}
