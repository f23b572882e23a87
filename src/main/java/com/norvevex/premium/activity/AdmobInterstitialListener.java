/*
 * Receives AdMob interstitial events for AdManager: a failed load clears the manager's AdMob ad so
 * the next show attempt reloads it, and a closed ad starts loading the next one and records the
 * show.
 */
package com.norvevex.premium.activity;

import android.util.Log;

class AdmobInterstitialListener extends com.google.android.gms.ads.AdListener {
    final AdManager manager;
    AdmobInterstitialListener(AdManager adManager) {
        manager = adManager;
    }
    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e( "wxm", "admob failed to load: " + errorCode);
        manager.admobInterstitial = null;
    }

    @Override
    public void onAdClosed() {
        manager.loadAdmobInterstitial();
        manager.markShown();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
