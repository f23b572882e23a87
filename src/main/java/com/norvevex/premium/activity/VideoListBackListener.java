/*
 * Toolbar navigation listener for VideoListActivity; a tap finishes that activity and returns to
 * the previous screen.
 */
package com.norvevex.premium.activity;

import android.view.View;

class VideoListBackListener implements View.OnClickListener {
    final VideoListActivity activity;

    VideoListBackListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
