/*
 * Sets the hint layout of the VideoPlayActivity it was built with to GONE whenever its view is
 * clicked.
 */
package com.norvevex.premium.activity;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    HideViewClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    public void onClick(View view) {
        this.activity.hintLayout.setVisibility(View.GONE);
    }
}
