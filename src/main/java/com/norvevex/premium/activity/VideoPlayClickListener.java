/*
 * Click handler that starts playback by passing the absolute path of the activity's videoFile, and
 * the activity, to playVideo.
 */
package com.norvevex.premium.activity;

import android.view.View;

class VideoPlayClickListener
        implements View.OnClickListener {
    final VideoPlayActivity activity;

    VideoPlayClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playVideo(this.activity.videoFile.getAbsolutePath(), this.activity);
    }
}
