package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener, with the callbacks the app overrides. All do nothing
 * here.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
