/*
 * Receives each file of a scan and saves a VideoFileInfo row for it, built from
 * MediaMetadataRetriever data, unless the file is filtered out or its path is already stored. It
 * works through MainActivity state: the retriever and the row being built live in activity fields,
 * the mode comes from activity.preferences, and activity.dialog is hidden when the scan ends.
 * Completion and error both end by hiding the dialog and posting ishide on RxBus.
 */
package com.norvevex.premium.activity;

import android.media.MediaMetadataRetriever;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;
import com.norvevex.premium.filemanager.FileSizeFormatter;
import com.norvevex.premium.filemanager.TimeFormatter;

import java.io.File;
import java.util.List;

import org.litepal.crud.DataSupport;
import rx.Subscriber;

class VideoFileScanObserver extends Subscriber<File> {

    final MainActivity activity;

    @Override
    public void onError(Throwable e) {
        // The error itself is dropped, and the scan ends as if it had completed.
        onCompleted();
    }

    @Override
    public void onCompleted() {
        this.activity.dialog.hide();
        // Tells ishide subscribers, such as the hidden-file screen, that the scan has ended.
        RxBus.getInstance().post("ishide", "ishide");
    }

    @Override
    public void onNext(File file) {
        String height;
        String width;
        String videoSize;
        String name = FileSizeFormatter.getFileTitle(file.getName());
        long length = file.length();
        videoSize = FileSizeFormatter.formatSize(length);
        String absolutePath = file.getAbsolutePath();
        // These are the fallbacks for failed reads. If a metadata call throws, height and width
        // become "0" and duration keeps "0" unless it was already read, so in all-videos mode the
        // file is still saved with 0 ms and "0*0".
        String duration = "0";
        try {
            this.activity.metadataRetriever = new MediaMetadataRetriever();
            this.activity.metadataRetriever.setDataSource(absolutePath);
            // extractMetadata returns null for a missing key; each branch below skips the file
            // when any of the three values is null.
            height = this.activity.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            width = this.activity.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            duration = this.activity.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            this.activity.metadataRetriever.release();
        } catch (Exception e) {
            height = "0";
            width = "0";
        }
        // Long-videos mode holds when the num preference, which defaults to the all-videos label,
        // equals the LongVideos string. In that mode a duration of 30000 ms is dropped and 30001
        // is kept.
        if (this.activity.getString(R.string.LongVideos).equals(this.activity.preferences.getString("num", this.activity.getString(R.string.AllVideos)))) {
            if (duration == null || height == null || width == null || Long.valueOf(duration) <= 30000)
                return;
            // A path already in the table is skipped, so a rescan adds no duplicate rows.
            List<VideoFileInfo> videoList = DataSupport.where("videopath = ?", absolutePath).find(VideoFileInfo.class);
            if (videoList != null && videoList.size() != 0) {
                return;
            }
            this.activity.videoInfo = new VideoFileInfo();
            this.activity.videoInfo.setVideotitle(name);
            this.activity.videoInfo.setTime(TimeFormatter.formatDuration(Long.valueOf(duration)));
            // Stored as width*height, e.g. "1920*1080".
            this.activity.videoInfo.setPower(width + "*" + height);
            this.activity.videoInfo.setVideopath(absolutePath);
            this.activity.videoInfo.setVideosize(videoSize);
            // videosize holds the formatted text and videosize1 the raw byte count.
            this.activity.videoInfo.setVideosize1(length);
            this.activity.videoInfo.setVideotime(Long.valueOf(duration));
            this.activity.videoInfo.setCollection(1);
            this.activity.videoInfo.setHistory(1);
            // files carrying the hide marker are stored as hidden (hide = 0)
            if (!FileSizeFormatter.getSuffixName(file).equals("lwt")) {
                this.activity.videoInfo.setHide(1);
            } else {
                this.activity.videoInfo.setHide(0);
            }
        } else {
            // All-videos mode has no length limit; only a missing value skips the file.
            if (duration == null || height == null || width == null)
                return;
            List<VideoFileInfo> videoList = DataSupport.where("videopath = ?", absolutePath).find(VideoFileInfo.class);
            if (videoList != null && videoList.size() != 0) {
                return;
            }
            this.activity.videoInfo = new VideoFileInfo();
            this.activity.videoInfo.setVideotitle(name);
            this.activity.videoInfo.setTime(TimeFormatter.formatDuration(Long.valueOf(duration)));
            this.activity.videoInfo.setPower(width + "*" + height);
            this.activity.videoInfo.setVideopath(absolutePath);
            this.activity.videoInfo.setVideosize(videoSize);
            this.activity.videoInfo.setVideosize1(length);
            this.activity.videoInfo.setVideotime(Long.valueOf(duration));
            this.activity.videoInfo.setCollection(1);
            this.activity.videoInfo.setHistory(1);
            if (!FileSizeFormatter.getSuffixName(file).equals("lwt")) {
                this.activity.videoInfo.setHide(1);
            } else {
                this.activity.videoInfo.setHide(0);
            }

        }
        // Reached only when a branch built a fresh videoInfo, because every skip returns first.
        // These defaults apply in both modes before save inserts the row.
        this.activity.videoInfo.setSeektime("0");
        this.activity.videoInfo.setStartpos(0L);
        this.activity.videoInfo.setSuffixname(FileSizeFormatter.getSuffixName(file));
        this.activity.videoInfo.save();
    }

    VideoFileScanObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
