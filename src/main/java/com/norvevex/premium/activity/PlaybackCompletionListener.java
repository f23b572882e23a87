/*
 * When a video ends, finishes the VideoPlayActivity if its finishOnCompletion flag is set, and
 * otherwise asks it to play the next video.
 */
package com.norvevex.premium.activity;

import io.vov.vitamio.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    PlaybackCompletionListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    final VideoPlayActivity activity;

    public void onCompletion(MediaPlayer mp) {
        if (!this.activity.finishOnCompletion) {
            this.activity.playNext();
        } else {
            this.activity.finish();
        }
    }
}
