/*
 * Applies the activity's current playbackSpeed once the Vitamio player is prepared, so a newly
 * prepared video starts at that speed.
 */
package com.norvevex.premium.activity;

import io.vov.vitamio.MediaPlayer;

class PlaybackSpeedListener implements MediaPlayer.OnPreparedListener {
    PlaybackSpeedListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    final VideoPlayActivity activity;

    public void onPrepared(MediaPlayer mp) {
        mp.setPlaybackSpeed(this.activity.playbackSpeed);
    }
}
