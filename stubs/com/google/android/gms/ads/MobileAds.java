package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds (no ads here): initialize does nothing.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
