/*
 * Serves as the source of an Observable. It loads every VideoFileInfo row whose hide column is
 * "1", keeps those whose file sits directly in the folder given by the activity's itemBean URL,
 * and emits that list once without calling onCompleted. The results are written into the
 * activity's videoList, files and videoFile fields, so running it changes the activity's state as
 * a side effect.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import rx.Observable;
import rx.Subscriber;

class FolderVideoLoader implements Observable.OnSubscribe<List<VideoFileInfo>> {
    final VideoListActivity activity;

    FolderVideoLoader(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> subscriber) {

        activity.videoList = new ArrayList<>();
        String location = activity.itemBean.getUrl();
        activity.files = DataSupport
                .where("hide = ?", String.valueOf(1))
                .find(VideoFileInfo.class);
        // keep only the videos whose parent folder is the selected one
        for (VideoFileInfo info : activity.files) {
            activity.videoFile = new File(info.getVideopath());
            // Each stored path needs a parent directory; a bare name such as "a.mp4" has no
            // parent, and getPath would then be called on null.
            String parentPath = activity.videoFile.getParentFile().getPath();
            // Exact string match: "/sdcard/Movies" equals the parent of "/sdcard/Movies/a.mp4" but
            // not of "/sdcard/Movies/x/b.mp4", so videos in subfolders are left out.
            if (location.equals(parentPath)) {
                activity.videoList.add(info);
            }

        }

        subscriber.onNext(activity.videoList);
    }
}
