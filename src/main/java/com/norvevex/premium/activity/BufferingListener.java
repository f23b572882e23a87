/*
 * Pauses the video while the Vitamio player buffers and shows the activity's loading view, then
 * hides the view when buffering ends. The video is resumed at buffering end only if
 * pausedByBuffering is set, which this listener does when it paused a playing video.
 */
package com.norvevex.premium.activity;

import android.view.View;

import io.vov.vitamio.MediaPlayer;

class BufferingListener implements MediaPlayer.OnInfoListener {
    BufferingListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    final VideoPlayActivity activity;

    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Reapplies the activity's speed on every info event, including those the switch ignores.
        mp.setPlaybackSpeed(this.activity.playbackSpeed);
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (this.activity.isPlayingVideo()) {
                    this.activity.pauseVideo();
                    this.activity.pausedByBuffering = true;
                }
                this.activity.loadingView.setVisibility(View.VISIBLE);
                return true;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (this.activity.pausedByBuffering) {
                    this.activity.resumeVideo();
                }
                this.activity.loadingView.setVisibility(View.GONE);
                return true;
            default:
                return true;
        }
    }
}
