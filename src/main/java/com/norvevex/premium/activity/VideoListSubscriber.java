package com.norvevex.premium.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

class VideoListSubscriber extends f.l<List<VideoFileInfo>> {
    final VideoListActivity activity;

    VideoListSubscriber(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(List<VideoFileInfo> lists) {
        activity.mPb.setVisibility(View.GONE);


        activity.mTvFilePath.setText(activity.itemBean.getFilePath());
        activity.adapter = new VideoListAdapter(activity, lists);
        activity.mRvVideo.setLayoutManager(new LinearLayoutManager(activity));
        activity.mRvVideo.setAdapter(activity.adapter);
        activity.adapter.setClickListener(new FolderVideoClickListener(this, lists));

    }

    @Override
    public void a(Throwable t) {

    }

    @Override
    public void d() {

    }
}
