/*
 * Whatever state the interstitial reports, the splash screen then opens the main activity.
 */
package com.norvevex.premium.activity;

class SplashAdCallback implements AdManager.AdCallback {
    final SplashAdRunnable runnable;

    SplashAdCallback(SplashAdRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(int state) {
        this.runnable.activity.openMainActivity();
    }
}
