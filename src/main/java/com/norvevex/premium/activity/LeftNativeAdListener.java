/*
 * Fills the full-size native ad layout, media view included, and shows it in the container inside
 * the navigation drawer header. The ad card is taken out of its inflated parent and wrapped in a
 * UnifiedNativeAdView. That wrapper goes back into the same parent, which is then added to the
 * drawer container and made visible. Failures and fallback leave the container untouched.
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

class LeftNativeAdListener implements AdManager.NativeAdCallback {
    final MainActivity activity;

    LeftNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdFailed(int errorCode) {
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAd ad) {
        View adLayout = LayoutInflater.from(this.activity).inflate(R.layout.admob_full_ad, null, false);
        MediaView mediaView = adLayout.findViewById(R.id.ad_media);
        ImageView icon = adLayout.findViewById(R.id.ad_icon);
        TextView headline = adLayout.findViewById(R.id.ad_headline);
        TextView body = adLayout.findViewById(R.id.ad_body);
        TextView callToAction = adLayout.findViewById(R.id.ad_call_to_action);
        UnifiedNativeAdView adView = new UnifiedNativeAdView(this.activity);
        // The media view is registered with adView before the ad is bound, so the ad's main image
        // or video has a view to draw in.
        adView.setMediaView(mediaView);

        headline.setText(ad.getHeadline());
        adView.setHeadlineView(headline);
        body.setText(ad.getBody());
        adView.setBodyView(body);
        // The icon view is registered only when ad.getIcon() is non-null. Otherwise it is never
        // attached to the ad view.
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
            adView.setIconView(icon);
        }
        callToAction.setText(ad.getCallToAction());
        adView.setCallToActionView(callToAction);

        // The card has to be detached from its parent before adView can take it, because a view
        // can have only one parent. removeAllViews also clears any siblings of the card. The
        // wrapper then takes the card's old place in that parent.
        View cardView = adLayout.findViewById(R.id.ad_card);
        ViewGroup parent = (ViewGroup) cardView.getParent();
        parent.removeAllViews();
        adView.addView(cardView);
        adView.setNativeAd(ad);
        parent.addView(adView);

        // Only the first ad to arrive is shown, because an existing child blocks the add. This is
        // the one path in the shown code that sets the container to VISIBLE.
        if (this.activity.leftAdContainer != null && this.activity.leftAdContainer.getChildCount() <= 0) {
            this.activity.leftAdContainer.addView(parent);
            this.activity.leftAdContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFallback() {
    }
}
