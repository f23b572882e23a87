/*
 * Takes each string event as a sort key. SortedVisibleVideosSource runs the sorted query on an io
 * thread, and SortedVisibleVideosObserver receives the result on the main thread.
 */
package com.norvevex.premium.fragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class SortedVisibleVideosTrigger implements Action1<String> {
    final AllVideoFragment allVideoFragment;

    SortedVisibleVideosTrigger(AllVideoFragment allVideoFragment) {
        this.allVideoFragment = allVideoFragment;
    }

    @Override
    public void call(String event) {

        // The source clears the fragment's videoList on the io thread before querying, so the list
        // is emptied off the main thread before the result arrives.
        Observable.create(new SortedVisibleVideosSource(this, event)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SortedVisibleVideosObserver(this));

    }
}
