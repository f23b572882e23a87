/*
 * Opens VideoPlayActivity for a tapped hidden video. It passes the video, its position and the
 * whole hiddenFiles list in a Bundle under the keys video, allcurrentPosition and allcurrentlist.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.io.Serializable;

class HideFileItemClickListener
        implements VideoListAdapter.OnVideoClickListener {
    final HideFileActivity activity;

    HideFileItemClickListener(HideFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoClick(View anchor, VideoFileInfo video, int position) {
        Intent intent = new Intent();
        intent.setClass(this.activity, VideoPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("video", video);
        bundle.putInt("allcurrentPosition", position);
        // The cast requires hiddenFiles to be a Serializable list type such as ArrayList.
        bundle.putSerializable("allcurrentlist", (Serializable) this.activity.hiddenFiles);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
