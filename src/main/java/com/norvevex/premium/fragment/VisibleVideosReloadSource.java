/*
 * Supplies the query for a reload started by AllVideoCleanSubscriber. When it is subscribed, it
 * reads the VideoFileInfo rows whose hide column is 1 through LitePal and passes them on.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

class VisibleVideosReloadSource implements Observable.OnSubscribe<List<VideoFileInfo>> {

    final AllVideoCleanSubscriber allVideoCleanSubscriber;

    VisibleVideosReloadSource(AllVideoCleanSubscriber allVideoCleanSubscriber) {
        this.allVideoCleanSubscriber = allVideoCleanSubscriber;
    }

    /**
     * Runs on the io scheduler and emits one list: the visible rows (hide = 1).
     */
    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> subscriber) {
        // No order clause is given, and only onNext is called here; this method never calls
        // onCompleted.
        subscriber.onNext(DataSupport.where("hide = ?", String.valueOf(1)).find(VideoFileInfo.class));
    }
}
