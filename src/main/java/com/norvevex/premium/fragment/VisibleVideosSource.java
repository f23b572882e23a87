/*
 * Queries rows whose hide column equals 1 and emits them once without onCompleted; the trigger it
 * holds is not read here.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

class VisibleVideosSource implements Observable.OnSubscribe<List<VideoFileInfo>> {

    final VisibleVideosTrigger visibleVideosTrigger;

    VisibleVideosSource(VisibleVideosTrigger visibleVideosTrigger) {
        this.visibleVideosTrigger = visibleVideosTrigger;
    }

    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> subscriber) {
        // No order clause is set, so rows come in whatever order the database returns, unlike the
        // sorted source.
        subscriber.onNext(DataSupport.where("hide = ?", String.valueOf(1)).find(VideoFileInfo.class));
    }
}
