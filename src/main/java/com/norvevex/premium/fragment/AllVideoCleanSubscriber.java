/*
 * Reacts to a string event: on "cleanCollection" it empties the fragment's video list and redraws
 * any adapter, then runs VisibleVideosReloadSource on an io thread and hands its result to
 * AllVideoListObserver on the main thread. Any other string is ignored.
 */
package com.norvevex.premium.fragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class AllVideoCleanSubscriber implements Action1<String> {

    final AllVideoFragment allVideoFragment;

    AllVideoCleanSubscriber(AllVideoFragment allVideoFragment) {
        this.allVideoFragment = allVideoFragment;
    }

    @Override
    public void call(String event) {
        if (event.equals("cleanCollection")) {
            allVideoFragment.videoList.clear();
            // The shown list is told at once, so no row is bound from the cleared list.
            if (allVideoFragment.videoAdapter != null) allVideoFragment.videoAdapter.notifyDataSetChanged();

            // AllVideoListObserver appends rather than replaces, so the clear above is what keeps
            // the reloaded rows from stacking on the old ones.
            Observable.create(new VisibleVideosReloadSource(this)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AllVideoListObserver(this));

        }
    }
}
