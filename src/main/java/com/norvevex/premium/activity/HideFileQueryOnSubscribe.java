/*
 * Database side of the hidden-files reload: on subscription it queries LitePal for VideoFileInfo
 * rows whose hide column equals 0 and emits that list once.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

class HideFileQueryOnSubscribe
        implements Observable.OnSubscribe<List<VideoFileInfo>> {
    final HideFileLoadAction parent;

    HideFileQueryOnSubscribe(HideFileLoadAction hideFileLoadAction) {
        this.parent = hideFileLoadAction;
    }

    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> emitter) {
        // This runs on the io scheduler chosen by HideFileLoadAction, so the query stays off the
        // main thread.
        List<VideoFileInfo> hideList = DataSupport.where("hide = ?", String.valueOf(0)).find(VideoFileInfo.class);
        emitter.onNext(hideList);
    }
}
