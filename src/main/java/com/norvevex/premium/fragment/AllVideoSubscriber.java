/*
 * Runs on the main thread with the rows from AllVideoLoader. It replaces the fragment's adapter
 * with one built over those rows, then attaches AllVideoPageClickListener.
 */
package com.norvevex.premium.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;
import rx.Subscriber;

//所有视频数据回调处理
class AllVideoSubscriber extends Subscriber<List<VideoFileInfo>> {
    final AllVideoFragment fragment;

    AllVideoSubscriber(AllVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<VideoFileInfo> list) {
        // Checks fragment.videoList, which the loader set to this same list just before emitting,
        // so the placeholder matches what is shown.
        this.fragment.updateEmptyView();
        this.fragment.mPb.setVisibility(View.GONE);
        this.fragment.videoAdapter = new VideoListAdapter(this.fragment.getActivity(), list);//回调数据加载
        this.fragment.mRvVideo.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
        // A new adapter and layout manager are set on each delivery, so the RecyclerView always
        // shows the latest query result.
        this.fragment.mRvVideo.setAdapter(this.fragment.videoAdapter);
        //页面内点击的监听回调
        this.fragment.videoAdapter.setClickListener(new AllVideoPageClickListener(this));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
