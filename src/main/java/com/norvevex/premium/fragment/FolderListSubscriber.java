package com.norvevex.premium.fragment;

import java.io.File;
import java.util.List;
import rx.Subscriber;

//接收视频文件列表并按目录分组显示
class FolderListSubscriber extends Subscriber<List<File>> {
    final FolderLoadAction owner;

    FolderListSubscriber(FolderLoadAction action) {
        this.owner = action;
    }

    /**
     * Hands the list to groupByFolder; the incoming list is the fragment's own videoFiles, filled
     * by VisibleFileLoader.
     */
    @Override
    public void onNext(List<File> files) {
        this.owner.fragment.groupByFolder(files);
    }//判断文件夹并去重

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
