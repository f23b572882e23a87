/*
 * Loads rows whose hide column equals 1 and stores them as the fragment's visibleVideos. It then
 * appends a File built from each row's videopath to videoFiles and emits that list once.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.io.File;
import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

class FolderScanSource implements Observable.OnSubscribe<List<File>> {

    final FolderFragment folderFragment;

    FolderScanSource(FolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    @Override
    public void call(Subscriber<? super List<File>> subscriber) {

        // The visible rows are also kept on the fragment. One File is then added for each stored
        // path.
        List<VideoFileInfo> visibleVideos = DataSupport.where("hide = ?", String.valueOf(1)).find(VideoFileInfo.class);
        folderFragment.visibleVideos = visibleVideos;


        // videoFiles is appended to, never cleared, so running the scan twice lists each path
        // twice.
        for (VideoFileInfo video : visibleVideos) {

            // currentFile ends as the last row's File, or keeps its earlier value when no rows
            // match.
            folderFragment.currentFile = new File(video.getVideopath());

            folderFragment.videoFiles.add(folderFragment.currentFile);
        }
        // An empty query still emits, so the observer groups an unchanged videoFiles.
        subscriber.onNext(folderFragment.videoFiles);
    }
}
