/*
 * Opens VideoPlayActivity for a tapped play-history row.
 */
package com.norvevex.premium.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvevex.premium.activity.VideoPlayActivity;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.io.Serializable;
import java.util.List;

//播放历史页面点击
class HistoryItemClickListener implements VideoListAdapter.OnVideoClickListener {
    final HistorySubscriber owner;
    /**
     * This is the list HistorySubscriber received, which is the fragment's historyList object.
     * HistoryReloadAction refills that object in place, so this reference stays current.
     */
    final List videos;

    HistoryItemClickListener(HistorySubscriber owner, List videos) {
        this.owner = owner;
        this.videos = videos;
    }

    @Override
    public void onVideoClick(View view, VideoFileInfo info, int position) {
        Intent intent = new Intent();
        intent.setClass(this.owner.fragment.getActivity(), VideoPlayActivity.class);//跳转到视频播放界面
        Bundle bundle = new Bundle();
        // position indexes this list because the adapter wraps the same object; the cast needs
        // that object to be Serializable.
        bundle.putSerializable("allcurrentlist", (Serializable) this.videos);
        bundle.putSerializable("video", info);
        bundle.putInt("allcurrentPosition", position);
        intent.putExtras(bundle);
        this.owner.fragment.startActivity(intent);
    }
}
