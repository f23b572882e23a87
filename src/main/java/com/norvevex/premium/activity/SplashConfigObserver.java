package com.norvevex.premium.activity;

import java.util.Iterator;

import org.json.JSONObject;

class SplashConfigObserver extends f.l<d.M> {


    final SplashActivity activity;

    @Override
    public void a(Throwable th) {
    }

    @Override
    public void d() {
    }

    @Override
    public void b(d.M responseBody) {
        try {
            Iterator<String> it;
            final String q = responseBody.m().q();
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
