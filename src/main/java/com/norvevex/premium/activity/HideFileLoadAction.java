/*
 * Reloads the hidden-files list each time it is called. It runs HideFileQueryOnSubscribe on the io
 * scheduler and delivers the result to HideFileListAction on the Android main thread.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.adapter.VideoListAdapter;

import rx.functions.Action1;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class HideFileLoadAction
        implements Action1<String> {
    final HideFileActivity activity;
    final VideoListAdapter adapter;

    HideFileLoadAction(HideFileActivity activity, VideoListAdapter videoListAdapter) {
        this.activity = activity;
        this.adapter = videoListAdapter;
    }

    @Override
    public void call(String s) {
        // The incoming string is ignored, and each call starts a new subscription.
        Observable.create(new HideFileQueryOnSubscribe(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HideFileListAction(this));
    }
}
