/*
 * Handles the "refresh" bus event by rereading the visible video rows and regrouping them into the
 * fragment's folders list.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.io.File;

import org.litepal.crud.DataSupport;
import rx.functions.Action1;

//刷新目录文件
class FolderRefreshAction implements Action1<String> {
    final FolderFragment fragment;

    FolderRefreshAction(FolderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same steps as VisibleFileLoader, but done inline without a separate loader, and the result is
     * grouped directly.
     */
    @Override
    public void call(String event) {
        //重新查询视频并刷新目录文件内容
        this.fragment.visibleVideos.clear();
        // The lists are cleared in place because the adapter holds folders and
        // FolderCountSubscriber only appends to it; without the clear, each folder would be listed
        // twice.
        this.fragment.videoFiles.clear();
        this.fragment.folders.clear();
        this.fragment.visibleVideos.addAll(DataSupport.where("hide = ?", String.valueOf(1)).find(VideoFileInfo.class));

        for (VideoFileInfo info : this.fragment.visibleVideos) {
            this.fragment.currentFile = new File(info.getVideopath());
            this.fragment.videoFiles.add(this.fragment.currentFile);
        }

        // Set before grouping so FolderGroupSubscriber notifies the existing adapter instead of
        // building a new one.
        this.fragment.reloaded = true;
        this.fragment.groupByFolder(this.fragment.videoFiles);
    }
}
