/*
 * Hides the info view of its VideoPlayActivity on every message delivered to it; the message's
 * code and contents are not examined.
 */
package com.norvevex.premium.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideViewHandler extends Handler {
    final VideoPlayActivity activity;

    HideViewHandler(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void handleMessage(Message message) {
       this.activity.infoView.setVisibility(View.GONE);
    }
}
