/*
 * Rebuilds FolderFragment's visible-video and file lists from the database on the io thread and
 * emits the file list for regrouping.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.io.File;
import java.util.List;

import org.litepal.crud.DataSupport;
import rx.Observable;
import rx.Subscriber;

//从数据库加载视频文件
class VisibleFileLoader implements Observable.OnSubscribe<List<File>> {

    final FolderLoadAction owner;

    VisibleFileLoader(FolderLoadAction action) {
        this.owner = action;
    }

    @Override
    public void call(Subscriber<? super List<File>> subscriber) {
        // Cleared in place because the adapter holds folders and FolderCountSubscriber only
        // appends; without this, each "ishide" event would add every folder again.
        this.owner.fragment.visibleVideos.clear();
        this.owner.fragment.videoFiles.clear();
        this.owner.fragment.folders.clear();
        //从数据库中获取hide为1的视频
        this.owner.fragment.visibleVideos.addAll(DataSupport.where("hide = ?", String.valueOf(1)).find(VideoFileInfo.class));

        for (VideoFileInfo info : this.owner.fragment.visibleVideos) {
            this.owner.fragment.currentFile = new File(info.getVideopath());
            this.owner.fragment.videoFiles.add(this.owner.fragment.currentFile);//遍历视频列表,转存到目录文件列表中,接下来会进行去重操作
        }

        // Set before emitting, so FolderGroupSubscriber notifies the existing adapter instead
        // of building a new one.
        this.owner.fragment.reloaded = true;
        // Emits the fragment's own videoFiles object, so FolderListSubscriber regroups the list
        // that was just filled.
        subscriber.onNext(this.owner.fragment.videoFiles);
    }
}
