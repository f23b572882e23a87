package com.norvevex.premium.activity;

import java.util.Iterator;

import org.json.JSONObject;
import okhttp3.Response;
import rx.Subscriber;

class SplashConfigObserver extends Subscriber<Response> {


    final SplashActivity activity;

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response responseBody) {
        try {
            Iterator<String> it;
            final String q = responseBody.body().string();
            final JSONObject jSONObject = new JSONObject(q);
            for (it = jSONObject.keys(); it.hasNext(); ) {
                final String next = it.next();
                // A value becomes true only for the string "1": {"a":"1","b":"0"} stores a true, b
                // false.
                SplashActivity.saveBoolean(activity, next, "1".equals(jSONObject.getString(next)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    SplashConfigObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

}
