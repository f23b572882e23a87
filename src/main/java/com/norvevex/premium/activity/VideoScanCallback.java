/*
 * Turns each file from a scan into a VideoFileInfo, keeping only files whose metadata could be
 * read, and when the stream ends hides MainActivity's dialog and saves activity.videoList
 * asynchronously. It works entirely through MainActivity fields: metadataRetriever, videoInfo,
 * videoList, preferences and dialog. The "num" preference picks the filter: when it equals
 * duration30s, files of 30 seconds or less are also dropped. onError ends the scan the same way as
 * onCompleted.
 */
package com.norvevex.premium.activity;

import android.media.MediaMetadataRetriever;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;
import com.norvevex.premium.filemanager.FileSizeFormatter;
import com.norvevex.premium.filemanager.TimeFormatter;

import java.io.File;

import org.litepal.crud.DataSupport;
import rx.Subscriber;

/**
 * Builds a VideoFileInfo for each scanned file into the activity's videoList, then saves the whole
 * list once in onCompleted().
 */
class VideoScanCallback extends Subscriber<File> {

        final MainActivity activity;

        VideoScanCallback(MainActivity mainActivity) {
            this.activity = mainActivity;
        }

        @Override
        public void onNext(File file) {
            String videoName = FileSizeFormatter.getFileTitle(file.getName());
            String videoSize = FileSizeFormatter.formatSize(file.length());
            String absolutePath = file.getAbsolutePath();
            // These defaults remain only if setDataSource throws; time then stays "0" and the file
            // is kept as "0*0" with zero duration unless the 30-second filter drops it.
            String height = "0";
            String width = "0";
            String time = "0";
            try {
                // A fresh retriever for each file, released after the three reads.
                this.activity.metadataRetriever = new MediaMetadataRetriever();
                this.activity.metadataRetriever.setDataSource(absolutePath);
                // extractMetadata returns null for a key the file lacks, and the null checks below
                // then drop the file.
                height = this.activity.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                width = this.activity.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                time = this.activity.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                this.activity.metadataRetriever.release();
            } catch (Exception e) {
                height = "0";
                width = "0";
            }
            // The default is duration1, so without a stored "num" only the null checks apply.
            if (this.activity.getString(R.string.duration30s).equals(this.activity.preferences.getString("num", this.activity.getString(R.string.duration1)))) {
                // skip videos of 30 seconds or less
                if (time == null || height == null || width == null || Long.valueOf(time) <= 30000L) {
                    // For example, a duration of "30000" ms returns here and "30001" continues.
                    return;
                }
                this.activity.videoInfo = new VideoFileInfo();
                this.activity.videoInfo.setVideotitle(videoName);
                this.activity.videoInfo.setTime(TimeFormatter.formatDuration(Long.valueOf(time)));
                // Stored as width*height, for example "1920*1080".
                this.activity.videoInfo.setPower(width + "*" + height);
                this.activity.videoInfo.setVideopath(absolutePath);
                this.activity.videoInfo.setVideosize(videoSize);
                this.activity.videoInfo.setCollection(1);
                // The raw byte count and millisecond duration are kept beside the formatted
                // strings.
                this.activity.videoInfo.setVideosize1(file.length());
                this.activity.videoInfo.setVideotime(Long.valueOf(time));
                this.activity.videoInfo.setSuffixname(FileSizeFormatter.getSuffixName(file));
                this.activity.videoInfo.setHistory(1);
                // Suffix "lwt" gives hide 0; any other suffix gives hide 1.
                if (!FileSizeFormatter.getSuffixName(file).equals("lwt")) {
                    this.activity.videoInfo.setHide(1);
                } else {
                    this.activity.videoInfo.setHide(0);
                }
            } else if (time == null || height == null || width == null) {
                return;
            } else {
                this.activity.videoInfo = new VideoFileInfo();
                this.activity.videoInfo.setVideotitle(videoName);
                this.activity.videoInfo.setTime(TimeFormatter.formatDuration(Long.valueOf(time)));
                this.activity.videoInfo.setPower(width + "*" + height);
                this.activity.videoInfo.setVideopath(absolutePath);
                this.activity.videoInfo.setVideosize(videoSize);
                this.activity.videoInfo.setVideosize1(file.length());
                this.activity.videoInfo.setVideotime(Long.valueOf(time));
                this.activity.videoInfo.setSuffixname(FileSizeFormatter.getSuffixName(file));
                this.activity.videoInfo.setCollection(1);
                this.activity.videoInfo.setHistory(1);
                if (!FileSizeFormatter.getSuffixName(file).equals("lwt")) {
                    this.activity.videoInfo.setHide(1);
                } else {
                    this.activity.videoInfo.setHide(0);
                }
            }
            // Both keeping branches reach this point, so every saved entry starts with seektime
            // "0" and startpos 0.
            this.activity.videoInfo.setSeektime("0");
            this.activity.videoInfo.setStartpos(0L);
            // videoInfo is overwritten for each file, while the list keeps every object created.
            this.activity.videoList.add(this.activity.videoInfo);
        }

        @Override
        public void onError(Throwable e) {
            // Files collected before the error are saved just as on normal completion.
            onCompleted();
        }

        @Override
        public void onCompleted() {
            this.activity.dialog.hide();
            // ScanSaveCallback posts "ishide" once the save finishes, whether it succeeded or not.
            DataSupport.saveAllAsync(this.activity.videoList).listen(new ScanSaveCallback(this));
        }
    }
