/*
 * Hides the native ad of the VideoPlayActivity, reached through the given NativeAdUiListener, when
 * the ad's close button is clicked.
 */
package com.norvevex.premium.activity;

import android.view.View;

class NativeAdCloseListener implements View.OnClickListener {
    final NativeAdUiListener listener;

    NativeAdCloseListener(NativeAdUiListener nativeAdUiListener) {
        this.listener = nativeAdUiListener;
    }

    @Override
    public void onClick(View v) {
        this.listener.activity.hideNativeAd();
    }
}
