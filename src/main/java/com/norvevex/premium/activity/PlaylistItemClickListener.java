/*
 * Plays the tapped playlist entry in the VideoPlayActivity's video view, then hides the playlist
 * panel and starts playback. Local videos use the entry's stored path.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.AdapterView;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
    PlaylistItemClickListener(VideoPlayActivity videoPlayActivity, List<VideoFileInfo> list) {
        this.activity = videoPlayActivity;
        this.videoList = list;
    }

    final VideoPlayActivity activity;
    final List<VideoFileInfo> videoList;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.isLocalVideo) {
            this.activity.videoView.setVideoPath(this.videoList.get(position).getVideopath());
        } else {
            // Non-local entries keep their address inside the title, and the text between the
            // first and second colon is used; for example, "Clip:/videos/a.mp4" yields
            // "/videos/a.mp4".
            String[] titleParts = this.videoList.get(position).getVideotitle().split(":");
            this.activity.videoView.setVideoPath(titleParts[1]);
        }
        this.activity.playlistPanel.hide();
        this.activity.videoView.start();
    }
}
