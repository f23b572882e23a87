/*
 * Shows the splash interstitial and leaves the follow-up to SplashAdCallback, which moves on to
 * the main activity.
 */
package com.norvevex.premium.activity;

class SplashAdRunnable implements Runnable {
    final SplashActivity activity;

    SplashAdRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        AdManager.showInterstitial(this.activity, false, new SplashAdCallback(this));
    }
}
