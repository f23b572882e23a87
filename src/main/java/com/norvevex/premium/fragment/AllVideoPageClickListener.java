/*
 * Opens VideoPlayActivity for a tapped row once the list has come from the database through
 * AllVideoSubscriber.
 */
package com.norvevex.premium.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvevex.premium.activity.VideoPlayActivity;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.io.Serializable;

//所有视频中点击
class AllVideoPageClickListener implements VideoListAdapter.OnVideoClickListener {
    final AllVideoSubscriber owner;

    AllVideoPageClickListener(AllVideoSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoClick(View view, VideoFileInfo info, int position) {
        Intent intent = new Intent();
        intent.setClass(this.owner.fragment.getActivity(), VideoPlayActivity.class);//跳转视频播放界面
        Bundle bundle = new Bundle();
        bundle.putSerializable("video", info);
        // Reaches the fragment's videoList through the owning subscriber. The adapter was built
        // over the list the loader stored there, so position indexes this list. The cast needs the
        // list object returned by the query to be Serializable.
        bundle.putSerializable("allcurrentlist", (Serializable) this.owner.fragment.videoList);//列表中的数据
        bundle.putInt("allcurrentPosition", position);//点击位置
        intent.putExtras(bundle);
        this.owner.fragment.startActivity(intent);
    }
}
