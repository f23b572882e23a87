/*
 * Opens the player when a video in a list is tapped. The whole list, the tapped item and its
 * position are passed through a Bundle. The activity used to start the player comes from the given
 * VideoListSubscriber.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.io.Serializable;
import java.util.List;

class VideoItemClickListener implements VideoListAdapter.OnVideoClickListener {
    final VideoListSubscriber subscriber;
    final List<VideoFileInfo> videoList;

    VideoItemClickListener(VideoListSubscriber subscriber, List<VideoFileInfo> videoList) {
        this.subscriber = subscriber;
        this.videoList = videoList;
    }

    @Override
    public void onVideoClick(View view, VideoFileInfo videoFileInfo, int position) {
        Intent intent = new Intent();
        intent.setClass(this.subscriber.activity, VideoPlayActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs a list class that is Serializable, as ArrayList is; any other class
        // throws ClassCastException here. The keys "allcurrentlist", "video" and
        // "allcurrentPosition" are what VideoPlayActivity receives in its extras.
        bundle.putSerializable("allcurrentlist", (Serializable) this.videoList);
        bundle.putSerializable("video", videoFileInfo);
        bundle.putInt("allcurrentPosition", position);
        intent.putExtras(bundle);
        this.subscriber.activity.startActivity(intent);
    }
}
