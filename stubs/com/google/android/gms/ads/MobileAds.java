package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds (no ads here): a(Context, String), the shrunk
 * initialize, does nothing.
 */
public class MobileAds {
    public static void a(Context context, String applicationId) {
    }
}
