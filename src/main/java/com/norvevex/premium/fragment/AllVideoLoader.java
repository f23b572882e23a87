/*
 * Loads the visible video rows for AllVideoFragment; call runs on the io thread chosen by
 * subscribeOn.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;
import rx.Observable;
import rx.Subscriber;

//所有视频加载
class AllVideoLoader implements Observable.OnSubscribe<List<VideoFileInfo>> {

    final AllVideoFragment fragment;

    AllVideoLoader(AllVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> subscriber) {
        // Stores the rows in the fragment before emitting, so AllVideoSubscriber's updateEmptyView
        // checks the new list; the query argument is the string "1".
        this.fragment.videoList = DataSupport.where("hide = ?", String.valueOf(1)).find(VideoFileInfo.class);
        subscriber.onNext(this.fragment.videoList);
    }
}
