/*
 * Collects each file emitted by the video scan into SearchVideoActivity's lists and shows scan
 * progress. For every file it reads height, width and duration with a MediaMetadataRetriever,
 * builds a VideoFileInfo with formatted size and duration, and adds it and the file to the
 * activity's videos and folders lists. Short videos are skipped when the ignore30 option is
 * selected. At completion the whole list is saved with LitePal, the count is shown and
 * MainActivity replaces this screen. The retriever and the entry being built live on the activity,
 * not in this subscriber.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.FileSizeFormatter;
import com.norvevex.premium.filemanager.TimeFormatter;

import java.io.File;

import org.litepal.crud.DataSupport;
import rx.Subscriber;

class VideoScanSubscriber extends Subscriber<File> {
    VideoScanSubscriber(SearchVideoActivity searchVideoActivity) {
        this.activity = searchVideoActivity;
    }

    final SearchVideoActivity activity;

    @Override
    public void onNext(File file) {
        String name = FileSizeFormatter.getFileTitle(file.getName());
        String videoSize = FileSizeFormatter.formatSize(file.length());
        String absolutePath = file.getAbsolutePath();
        String duration = "0";
        String videoHeight = "0";
        String videoWidth = "0";

        // A new retriever is made for each file. If any step throws, height and width fall back to
        // "0", while duration keeps whatever it held: "0" when setDataSource fails, so such a file
        // is kept in the default mode with zero duration and dropped in the 30-second mode.
        try {
            activity.retriever = new MediaMetadataRetriever();
            activity.retriever.setDataSource(absolutePath);
            videoHeight = activity.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoWidth = activity.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            duration = activity.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            activity.retriever.release();
        } catch (Exception e) {
            videoHeight = "0";
            videoWidth = "0";
        }

        Log.d("lwt", "path--->" + absolutePath);
        // Shows each scanned path as it arrives, as progress.
        activity.mTvPath.setText(absolutePath);
        // The "num" preference defaults to the ignore0 string; only when it equals the ignore30
        // string are videos of 30000 ms or less skipped. Example: duration "45000" passes, and
        // "30000" does not, because the test is strictly greater.
        if (activity.getString(R.string.ignore30).equals(activity.preferences.getString("num", activity.getString(R.string.ignore0)))) {
            // extractMetadata returns null for a missing key, so a file lacking height, width or
            // duration is dropped here, as it is in the other mode.
            if (duration != null && videoHeight != null && videoWidth != null && Long.valueOf(duration) > 30000) {
                activity.currentVideo = new VideoFileInfo();
                activity.currentVideo.setVideotitle(name);
                activity.currentVideo.setTime(TimeFormatter.formatDuration(Long.valueOf(duration)));
                activity.currentVideo.setPower(videoWidth + "*" + videoHeight);
                activity.currentVideo.setVideopath(absolutePath);
                activity.currentVideo.setVideosize(videoSize);
                activity.currentVideo.setCollection(1);
                // Keeps the raw byte length next to the formatted size string, and the duration in
                // milliseconds next to its formatted text.
                activity.currentVideo.setVideosize1(file.length());
                activity.currentVideo.setVideotime(Long.valueOf(duration));
                activity.currentVideo.setHistory(1);
                // Hide is 0 for files whose suffix is "lwt" and 1 for any other suffix; the suffix
                // itself is stored as well.
                activity.currentVideo.setHide(FileSizeFormatter.getSuffixName(file).equals("lwt") ? 0 : 1);
                activity.currentVideo.setSuffixname(FileSizeFormatter.getSuffixName(file));
                activity.currentVideo.setSeektime("0");
                activity.currentVideo.setStartpos(0);
                // In this subscriber the two lists each gain exactly one entry for every accepted
                // file.
                activity.videos.add(activity.currentVideo);
                activity.folders.add(file);
            }
        } else {
            Log.i("lwt", "进来了1" + "        " + duration + "          " + videoHeight + "         " + videoWidth);
            // In the default mode every file with readable metadata is kept whatever its length;
            // the log lines around this only print the raw values.
            if (duration == null || videoHeight == null || videoWidth == null) {
                return;
            }
            activity.currentVideo = new VideoFileInfo();
            activity.currentVideo.setVideotitle(name);
            activity.currentVideo.setTime(TimeFormatter.formatDuration(Long.valueOf(duration)));
            activity.currentVideo.setPower(videoWidth + "*" + videoHeight);
            activity.currentVideo.setVideopath(absolutePath);
            activity.currentVideo.setVideosize(videoSize);
            activity.currentVideo.setVideosize1(file.length());
            activity.currentVideo.setVideotime(Long.valueOf(duration));
            activity.currentVideo.setCollection(1);
            activity.currentVideo.setHistory(1);
            activity.currentVideo.setHide(FileSizeFormatter.getSuffixName(file).equals("lwt") ? 0 : 1);
            activity.currentVideo.setSuffixname(FileSizeFormatter.getSuffixName(file));
            activity.currentVideo.setSeektime("0");
            activity.currentVideo.setStartpos(0);
            activity.videos.add(activity.currentVideo);
            activity.folders.add(file);
            Log.i("lwt", "进来了2" + "        " + duration + "          " + videoHeight + "         " + videoHeight);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Logs, then saves what was collected and opens MainActivity as a completed scan does.
        Log.i("lwt", "scan failed", e);
        onCompleted();
    }

    @Override
    public void onCompleted() {
        // saveAll writes every collected VideoFileInfo in one batch. The count shown is
        // videos.size(), so files rejected by the filters are not counted.
        DataSupport.saveAll(activity.videos);
        activity.mTvVideoCount.setText(activity.getString(R.string.find) + activity.videos.size() + activity.getString(R.string.videos));
        // MainActivity starts before this screen is destroyed: without this it scans the first run again.
        activity.preferences.putBoolean("frist", false);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
