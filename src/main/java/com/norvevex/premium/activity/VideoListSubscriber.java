/*
 * Builds VideoListActivity's display from the filtered folder list it receives. It hides the
 * progress bar, shows the folder path and installs a new VideoListAdapter, with a
 * VideoItemClickListener over the same list. On error it hides the progress bar and shows the
 * empty image instead; completion does nothing.
 */
package com.norvevex.premium.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;
import rx.Subscriber;

class VideoListSubscriber extends Subscriber<List<VideoFileInfo>> {
    final VideoListActivity activity;

    VideoListSubscriber(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<VideoFileInfo> videos) {
        activity.mPb.setVisibility(View.GONE);


        activity.mTvFilePath.setText(activity.itemBean.getUrl());
        // A new adapter is made on each emission and replaces the one in activity.adapter, which
        // VideoInfoUpdater later notifies of changes.
        activity.adapter = new VideoListAdapter(activity, videos);
        activity.mRvVideo.setLayoutManager(new LinearLayoutManager(activity));
        activity.mRvVideo.setAdapter(activity.adapter);
        // The click listener holds the same emitted list as the adapter, so clicked positions
        // match the rows shown.
        activity.adapter.setClickListener(new VideoItemClickListener(this, videos));

    }

    @Override
    public void onError(Throwable t) {
        activity.mPb.setVisibility(View.GONE);
        activity.mIvNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted() {

    }
}
