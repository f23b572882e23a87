/*
 * Builds the on-screen view for a native ad loaded for VideoPlayActivity and places it in the
 * activity's ad container. The inflated ad_unified layout supplies the media, icon, headline,
 * body, action and close views, which are registered with a new UnifiedNativeAdView. That view is
 * then inserted between the layout's ad_unified view and its parent. A fallback event hides the
 * ad, and a failed load leaves the screen unchanged.
 */
package com.norvevex.premium.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norvevex.premium.R;

class NativeAdUiListener implements AdManager.NativeAdCallback {
    final VideoPlayActivity activity;
    NativeAdUiListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onFallback() {
        this.activity.hideNativeAd();
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAd nativeAd) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View adView = inflater.inflate(R.layout.ad_unified, null, false);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        TextView headlineView = adView.findViewById(R.id.ad_headline);

        TextView bodyView = adView.findViewById(R.id.ad_body);

        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);

        UnifiedNativeAdView container = new UnifiedNativeAdView(this.activity);
        container.setMediaView(mediaView);
        headlineView.setText(nativeAd.getHeadline());
        container.setHeadlineView(headlineView);

        bodyView.setText(nativeAd.getBody());
        container.setBodyView(bodyView);

        // The icon is optional; without one the icon view keeps its layout content and is not
        // registered.
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            container.setIconView(iconView);
        }

        callToActionView.setText(nativeAd.getCallToAction());
        container.setCallToActionView(callToActionView);

        View closeButton = adView.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new NativeAdCloseListener(this));

        // The ad_unified view is detached from its parent, wrapped in the ad view, and the wrapper
        // is put back in its place, so every registered view ends up inside the
        // UnifiedNativeAdView.
        View ad = adView.findViewById(R.id.ad_unified);
        ViewGroup oldRoot = (ViewGroup) ad.getParent();
        oldRoot.removeAllViews();
        container.addView(ad);

        // Called after every asset view is registered, so the ad binds to those views.
        container.setNativeAd(nativeAd);
        oldRoot.addView(container);

        // Removes any earlier ad first, so the container holds only this one.
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(oldRoot);
    }

    @Override
    public void onNativeAdFailed(int errorCode) {

    }
}
