/*
 * Receives Facebook interstitial events for AdManager. On dismissal it reloads the same ad object
 * so that the next show attempt can find it loaded, then records the show and reports it through
 * the manager's callback. Errors and loads are only logged.
 */
package com.norvevex.premium.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
    final AdManager manager;
    FacebookInterstitialListener(AdManager adManager) {
        manager = adManager;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reuses the existing object, whereas the AdMob path builds a new one.
        manager.facebookInterstitial.loadAd();
        manager.markShown();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("wxm" , "facebook Interstitial ad failed: " + adError.getErrorCode() + " : " +adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("wxm" , "facebook Interstitial ad loaded!");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
