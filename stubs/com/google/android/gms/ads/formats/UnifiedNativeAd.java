package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd, with the shrunk getters the app calls: b() body,
 * c() call to action, d() headline, e() icon, whose a() is its drawable. No ad is ever loaded here.
 */
public abstract class UnifiedNativeAd {
    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Image e();

    public abstract static class Image {
        public abstract Drawable a();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
