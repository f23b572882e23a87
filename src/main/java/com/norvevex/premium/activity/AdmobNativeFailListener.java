/*
 * Forwards AdMob native-ad listener events to a NativeAdCallback: a load failure is logged with
 * the tag and error code and passed on, and an opened ad triggers the callback's fallback.
 */
package com.norvevex.premium.activity;

import android.util.Log;

final class AdmobNativeFailListener extends com.google.android.gms.ads.AdListener {
    final String tag;
    final AdManager.NativeAdCallback callback;

    AdmobNativeFailListener(String logTag, AdManager.NativeAdCallback nativeCallback) {
        tag = logTag;
        callback = nativeCallback;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("wxm", tag + " : Load Admob Native AD Failed!" + errorCode);
        callback.onNativeAdFailed(errorCode);
    }

    @Override
    public void onAdOpened() {
        callback.onFallback();
    }
}
