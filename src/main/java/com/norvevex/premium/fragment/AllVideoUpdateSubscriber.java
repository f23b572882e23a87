/*
 * Replaces the cached row of a changed video with the copy stored under its id, redraws that row
 * and then updates the empty view.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

import rx.functions.Action1;

class AllVideoUpdateSubscriber implements Action1<VideoFileInfo> {

    final AllVideoFragment allVideoFragment;

    AllVideoUpdateSubscriber(AllVideoFragment allVideoFragment) {
        this.allVideoFragment = allVideoFragment;
    }

    @Override
    public void call(VideoFileInfo event) {
        // The stored copy is used so the row shows database state, not the event object's fields.
        VideoFileInfo videoFileInfo = DataSupport.find(VideoFileInfo.class, event.getId());
        for (int i = 0; i < allVideoFragment.videoList.size(); i++) {
            if (allVideoFragment.videoList.get(i).getId() == videoFileInfo.getId()) {
                allVideoFragment.videoList.set(i, videoFileInfo);
                // The adapter is not null-checked here, so it must exist when this event arrives.
                allVideoFragment.videoAdapter.notifyItemChanged(i);
            }

        }
        // Unlike AllVideoRefreshSubscriber, the empty view is also updated after the replacement.
        allVideoFragment.updateEmptyView();
    }
}
