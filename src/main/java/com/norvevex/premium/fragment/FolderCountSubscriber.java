/*
 * Tallies one parent-folder group produced through FolderGroupSubscriber and appends a
 * DownloadItem for it to the fragment's folders list.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.DownloadItem;

import java.io.File;
import rx.Subscriber;
import rx.observables.GroupedObservable;

/**
 * Counts the files of one group and adds exactly one DownloadItem to folders on completion.
 */
class FolderCountSubscriber extends Subscriber<File> {
    String folderName;//视频文件夹名
    final FolderGroupSubscriber owner;
    final GroupedObservable group;
    int count = 0;//子文件个数

    FolderCountSubscriber(FolderGroupSubscriber owner, GroupedObservable group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onNext(File file) {
        ++this.count;
        // Every file in a group has the same parent, so the last name written is the folder's
        // name.
        this.folderName = file.getParentFile().getName();//获取文件目录名
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
        DownloadItem item = new DownloadItem();//分组遍历完成后生成目录项
        // The key is the parent File, so the url is its path; for example /sd/Movies/a.mp4 and
        // /sd/Movies/b.mp4 give url /sd/Movies, name Movies and size 2.
        item.setUrl(String.valueOf(this.group.getKey()));
        item.setName(this.folderName);
        item.setSize(this.count);
        this.owner.fragment.folders.add(item);
        this.count = 0;
        this.folderName = null;
    }
}
