/*
 * Runs on the main thread with HistoryLoader's rows and builds the play-history adapter and its
 * click listener.
 */
package com.norvevex.premium.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;
import rx.Subscriber;

class HistorySubscriber extends Subscriber<List<VideoFileInfo>> {
    final PlayHistoryFragment fragment;

    HistorySubscriber(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<VideoFileInfo> list) {
        this.fragment.updateEmptyView();
        // Built over fragment.historyList rather than the parameter. They are the same object,
        // because the loader stores the list before it emits, and later handlers change that
        // object in place.
        this.fragment.historyAdapter = new VideoListAdapter(this.fragment.getActivity(), this.fragment.historyList);
        this.fragment.mRvHistory.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
        this.fragment.mRvHistory.setAdapter(this.fragment.historyAdapter);
        if (this.fragment.historyAdapter != null) {
            this.fragment.historyAdapter.setClickListener(new HistoryItemClickListener(this, list));
        }//为适配器添加点击监听

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
