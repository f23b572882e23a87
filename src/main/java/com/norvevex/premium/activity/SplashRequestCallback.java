package com.norvevex.premium.activity;

import java.io.IOException;

/**
 * Passes both outcomes on unchanged: a response goes to callback.b, an IOException to callback.a.
 */
class SplashRequestCallback implements d.h {
    final SplashActivity splashActivity;
    final f.l callback;

    SplashRequestCallback(SplashActivity splashActivity, f.l callback) {
        this.splashActivity = splashActivity;
        this.callback = callback;
    }

    @Override
    public void a(d.g call, d.M response) {
        this.callback.b(response);
    }

    @Override
    public void a(d.g call, IOException e) {
        this.callback.a(e);
    }
}
