/*
 * Stand-in for Vitamio's (customised) MediaController: android.widget.MediaController, which
 * reports its play/pause button to an OnCmdListener. onPlayBtnClick gets whether the video was
 * playing when the button was pressed, so true means it is being paused.
 */
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {
    public interface OnCmdListener {
        void onPlayBtnClick(boolean isPlaying);
    }

    private OnCmdListener cmdListener;

    public MediaController(Context context) {
        super(context);
    }

    public void setOnCmdListener(OnCmdListener listener) {
        this.cmdListener = listener;
    }

    /**
     * The play/pause button calls start() or pause() on the player it was given, so the player is
     * wrapped to report those calls.
     */
    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(new CmdPlayerControl(player));
    }

    private class CmdPlayerControl implements MediaPlayerControl {
        private final MediaPlayerControl player;

        CmdPlayerControl(MediaPlayerControl player) {
            this.player = player;
        }

        @Override
        public void start() {
            player.start();
            if (cmdListener != null) {
                cmdListener.onPlayBtnClick(false);
            }
        }

        @Override
        public void pause() {
            player.pause();
            if (cmdListener != null) {
                cmdListener.onPlayBtnClick(true);
            }
        }

        @Override
        public int getDuration() {
            return player.getDuration();
        }

        @Override
        public int getCurrentPosition() {
            return player.getCurrentPosition();
        }

        @Override
        public void seekTo(int pos) {
            player.seekTo(pos);
        }

        @Override
        public boolean isPlaying() {
            return player.isPlaying();
        }

        @Override
        public int getBufferPercentage() {
            return player.getBufferPercentage();
        }

        @Override
        public boolean canPause() {
            return player.canPause();
        }

        @Override
        public boolean canSeekBackward() {
            return player.canSeekBackward();
        }

        @Override
        public boolean canSeekForward() {
            return player.canSeekForward();
        }

        @Override
        public int getAudioSessionId() {
            return player.getAudioSessionId();
        }
    }
}
