package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener, with the shrunk names the app overrides: a() closed,
 * c() left application, d() loaded, e() opened, onAdFailedToLoad(int). All do nothing here.
 */
public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
