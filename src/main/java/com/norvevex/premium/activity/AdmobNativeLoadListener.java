/*
 * Hands each loaded AdMob unified native ad to the NativeAdCallback given at construction, after
 * logging the tag; AdManager.loadNativeAd pairs it with AdmobNativeFailListener on the same
 * loader.
 */
package com.norvevex.premium.activity;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

final class AdmobNativeLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final String tag;
    final AdManager.NativeAdCallback callback;

    AdmobNativeLoadListener(String tag, AdManager.NativeAdCallback nativeAdCallback) {
        this.tag = tag;
        this.callback = nativeAdCallback;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.e("wxm", tag + " : Admob Native AD Loaded!");
        callback.onNativeAdLoaded(nativeAd);
    }
}
