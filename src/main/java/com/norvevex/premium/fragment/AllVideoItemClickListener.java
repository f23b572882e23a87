/*
 * Opens VideoPlayActivity for a tapped row when the list was built in onCreateView's empty-list
 * branch.
 */
package com.norvevex.premium.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvevex.premium.activity.VideoPlayActivity;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.io.Serializable;

//所有视频页面点击
class AllVideoItemClickListener implements VideoListAdapter.OnVideoClickListener {
    final AllVideoFragment fragment;

    AllVideoItemClickListener(AllVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoClick(View view, VideoFileInfo info, int position) {
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), VideoPlayActivity.class);//跳转到视频播放界面
        Bundle bundle = new Bundle();
        bundle.putSerializable("video", info);
        // The whole list goes along with the row index, so position has to index into videoList;
        // it does, because the adapter wraps that same list. The cast needs the list to be
        // Serializable, which the ArrayList from onCreateView is.
        bundle.putSerializable("allcurrentlist", (Serializable) this.fragment.videoList);
        bundle.putInt("allcurrentPosition", position);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
    }
}
