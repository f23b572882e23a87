/*
 * Drops a removed video from the fragment's list, redraws the adapter when set and updates the
 * empty view.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import rx.functions.Action1;

class AllVideoRemoveSubscriber implements Action1<VideoFileInfo> {

    final AllVideoFragment allVideoFragment;

    AllVideoRemoveSubscriber(AllVideoFragment allVideoFragment) {
        this.allVideoFragment = allVideoFragment;
    }

    @Override
    public void call(VideoFileInfo event) {

        // List.remove(Object) matches by equals and drops only the first equal entry; with no
        // match the list is unchanged but the views are still refreshed.
        allVideoFragment.videoList.remove(event);
        if (allVideoFragment.videoAdapter != null) {
            allVideoFragment.videoAdapter.notifyDataSetChanged();

        }
        allVideoFragment.updateEmptyView();
    }
}
