/*
 * Reloads the visible videos on any event, ignoring its text: VisibleVideosSource runs the query
 * on the io scheduler, and AllVideoReloadSubscriber gets the list on the main thread.
 */
package com.norvevex.premium.fragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class VisibleVideosTrigger implements Action1<String> {
    final AllVideoFragment allVideoFragment;

    VisibleVideosTrigger(AllVideoFragment allVideoFragment) {
        this.allVideoFragment = allVideoFragment;
    }

    @Override
    public void call(String event) {

        Observable.create(new VisibleVideosSource(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AllVideoReloadSubscriber(this));

    }
}
