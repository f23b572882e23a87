/*
 * Reads the whole response body as one JSON object and saves each key as a boolean through
 * SplashActivity.saveBoolean, true only for the string "1". Stream errors and completion are
 * ignored. A failure while reading or parsing is printed and skips the remaining keys.
 */
package com.norvevex.premium.activity;

import java.util.Iterator;

import org.json.JSONObject;
import okhttp3.Response;
import rx.Subscriber;

class SplashConfigObserver extends Subscriber<Response> {


    final SplashActivity activity;

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response response) {
        try {
            Iterator<String> it;
            final String body = response.body().string();
            final JSONObject json = new JSONObject(body);
            for (it = json.keys(); it.hasNext(); ) {
                final String key = it.next();
                // For example, {"a":"1","b":"0"} saves a as true and b as false.
                SplashActivity.saveBoolean(activity, key, "1".equals(json.getString(key)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    SplashConfigObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

}
