/*
 * Builds a small native ad view when an ad loads and places it in the main activity's banner
 * container. onNativeAdLoaded inflates the banner layout, fills in the headline, body, optional
 * icon and call-to-action, registers each with a UnifiedNativeAdView, and then binds the ad. The
 * failure and fallback callbacks do nothing, so after a failed load the container stays as it was.
 */
package com.norvevex.premium.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norvevex.premium.R;

class BannerNativeAdListener implements AdManager.NativeAdCallback {
    final MainActivity activity;

    BannerNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdFailed(int errorCode) {
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAd ad) {
        // The layout is inflated with a null parent, so it is attached nowhere until adView wraps
        // it below.
        View adLayout = LayoutInflater.from(this.activity).inflate(R.layout.admob_banner_ad, null, false);
        ImageView icon = adLayout.findViewById(R.id.ad_icon);
        TextView headline = adLayout.findViewById(R.id.ad_headline);
        TextView body = adLayout.findViewById(R.id.ad_body);
        TextView callToAction = adLayout.findViewById(R.id.ad_call_to_action);
        UnifiedNativeAdView adView = new UnifiedNativeAdView(this.activity);

        headline.setText(ad.getHeadline());
        adView.setHeadlineView(headline);
        body.setText(ad.getBody());
        adView.setBodyView(body);
        // The icon view is registered only when the ad supplies an icon; otherwise it keeps
        // whatever the layout gives it.
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
            adView.setIconView(icon);
        }
        callToAction.setText(ad.getCallToAction());
        adView.setCallToActionView(callToAction);
        adView.addView(adLayout);
        // setNativeAd runs after every asset view is registered, so the ad is bound with its
        // headline, body, icon and button views already in place.
        adView.setNativeAd(ad);

        // The ad is added only if the container was found and is still empty, so a later load
        // never stacks a second banner. A null container drops the ad.
        if (this.activity.bannerContainer != null && this.activity.bannerContainer.getChildCount() <= 0) {
            this.activity.bannerContainer.addView(adView);
        }
    }

    @Override
    public void onFallback() {
    }
}
