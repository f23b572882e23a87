package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's AudienceNetworkAds (no ads here): initialize does
 * nothing.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
