/*
 * Bridges an OkHttp call into an Rx Subscriber for the splash screen. onCompleted is never called
 * here, so the subscriber sees either one onNext or one onError for each request.
 */
package com.norvevex.premium.activity;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rx.Subscriber;

/**
 * Passes both outcomes on unchanged: a response goes to callback.onNext, an IOException to
 * callback.onError.
 */
class SplashRequestCallback implements Callback {
    final SplashActivity splashActivity;
    final Subscriber callback;

    SplashRequestCallback(SplashActivity splashActivity, Subscriber callback) {
        this.splashActivity = splashActivity;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.callback.onNext(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onError(e);
    }
}
