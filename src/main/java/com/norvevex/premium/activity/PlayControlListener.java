/*
 * Shows the VideoPlayActivity's ad container when the play button reports playing and the
 * container already holds an ad, and hides it otherwise, so it is hidden while paused or empty.
 */
package com.norvevex.premium.activity;

import android.view.View;

import io.vov.vitamio.widget.MediaController;

class PlayControlListener implements MediaController.OnCmdListener {
    final VideoPlayActivity activity;

    PlayControlListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    public void onPlayBtnClick(boolean isPlaying) {
        if (isPlaying && this.activity.adContainer.getChildCount() > 0) {
            this.activity.adContainer.setVisibility(View.VISIBLE);
        } else {
            this.activity.adContainer.setVisibility(View.GONE);
        }
    }
}
