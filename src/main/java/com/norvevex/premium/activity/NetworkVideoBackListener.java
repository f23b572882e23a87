/*
 * Click listener that finishes the NetworkVideoActivity given at construction, closing that
 * screen; it holds no other state.
 */
package com.norvevex.premium.activity;

import android.view.View;

class NetworkVideoBackListener implements View.OnClickListener {
    final NetworkVideoActivity activity;

    NetworkVideoBackListener(NetworkVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
