package com.norvevex.premium.fragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * On every "ishide" event, reloads the visible videos and regroups them by parent folder.
 */
class FolderLoadAction implements Action1<String> {
    final FolderFragment fragment;

    FolderLoadAction(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(String event) {
        Observable.create(new VisibleFileLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FolderListSubscriber(this));//显示目录文件
    }
}
