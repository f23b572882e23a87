package com.norvevex.premium.fragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class HiddenVideosTrigger implements Action1<String> {
    final AllVideoFragment allVideoFragment;

    HiddenVideosTrigger(AllVideoFragment allVideoFragment) {
        this.allVideoFragment = allVideoFragment;
    }

    @Override
    public void call(String event) {

        Observable.create(new HiddenVideosSource(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AllVideoReloadSubscriber(this));

    }
}
