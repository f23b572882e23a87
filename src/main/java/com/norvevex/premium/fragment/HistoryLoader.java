/*
 * Loads the play-history rows (history = 0) for PlayHistoryFragment on the io thread.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;
import rx.Observable;
import rx.Subscriber;

//加载历史记录
class HistoryLoader implements Observable.OnSubscribe<List<VideoFileInfo>> {
    final PlayHistoryFragment fragment;

    HistoryLoader(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> subscriber) {
        //从数据库中加载历史数据
        this.fragment.historyList = DataSupport.where("history = ?", String.valueOf(0))
                .find(VideoFileInfo.class);
        // The field is set before emitting because HistorySubscriber builds the adapter from
        // fragment.historyList and checks its size.
        subscriber.onNext(this.fragment.historyList);
    }
}
