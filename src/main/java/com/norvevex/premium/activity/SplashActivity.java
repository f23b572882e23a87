/*
 * Launch screen that starts the ad SDKs, requests a remote config and asks for storage and
 * audio-settings permissions before moving on. requiresPermission is the single gate: with both
 * permissions it schedules SplashAdRunnable after 4.5 seconds, otherwise it asks EasyPermissions,
 * whose grant (through the AfterPermissionGranted annotation), denial and settings-return paths
 * lead back to it. sendRequest runs an OkHttp call asynchronously and passes the outcome to
 * SplashRequestCallback with the caller's Subscriber; openMainActivity launches MainActivity and
 * closes this screen.
 */
package com.norvevex.premium.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Subscriber;

/**
 * 启动页
 */
public class SplashActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    /*
     * 执行权限申请的回调方法
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the system settings screen re-checks permissions, which either schedules
        // the start or asks again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            requiresPermission();
        }
    }

    /*
     * 执行权限申请的回调方法
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ask again."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            // A plain denial asks again at once, so the screen keeps asking until both are granted
            // or one is permanently denied.
            requiresPermission();
        }
    }

    /*
     * Request Permission
     */
    @AfterPermissionGranted(1000)
    private void requiresPermission() {
        String rationale = "This application cannot run properly without the permissions.";
        // hasPermissions is true only when each of these is granted.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            scheduleStart();
        } else { // Do not have permissions, request them now
            // Request code 1000 must equal the AfterPermissionGranted value so that a grant
            // re-enters this method.
            EasyPermissions.requestPermissions(this, rationale, 1000, perms);
        }
    }

    public void scheduleStart() {
        // Delay is 4500 ms; the Handler is bound to the calling thread's looper, the main thread
        // when reached from onCreate or the permission callbacks.
        new Handler().postDelayed(new SplashAdRunnable(this), 4500);
    }

    public void sendRequest(String url, HashMap<String, String> headers, Subscriber<Response> callback) {
        // A new client is built on every call.
        OkHttpClient client = new OkHttpClient();

        Request.Builder builder = new Request.Builder();
        // Null headers add none. HashMap iteration order is unspecified, so header order
        // can vary between calls.
        if (headers != null) {
            for (String key : headers.keySet()) {
                builder.header(key, headers.get(key));
            }
        }
        builder.url(url);
        Request request = builder.build();
        // enqueue returns at once and runs the call on OkHttp's threads; the result goes to
        // SplashRequestCallback together with the Subscriber.
        client.newCall(request).enqueue(new SplashRequestCallback(this, callback));
    }

    /**
     * Sends a request to the remote server.
     */
    public void loadConfig() {
        // The config address can be overridden by the config_url entry in default shared
        // preferences; otherwise the built-in address is used.
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("config_url", "https://api.example/f/p.php");
        sendRequest(url, null, new SplashConfigObserver(this));
    }

    public void openMainActivity() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so back from MainActivity does not return
        // here.
        finish();
    }

    /*
     * 回调请求权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the splash screen.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String admobAppId = "YOUR_ADMOB_APP_ID";
        // Both ad SDKs are initialised before AdManager is configured below.
        MobileAds.initialize(this, admobAppId);
        AudienceNetworkAds.initialize(this);

        // The config request is sent before permissions are checked and does not wait for them.
        loadConfig();
        String admobUnitId = "YOUR_ADMOB_AD_UNIT_ID";
        String facebookPlacementId = "YOUR_FACEBOOK_PLACEMENT_ID";
        int interval = 40;
        AdManager.initAdsWithInterval(this, admobUnitId, facebookPlacementId, interval);
        AdManager.shouldShowAd(this);

        // The permission check comes last; it is what eventually schedules the move to the next
        // screen.
        requiresPermission();
    }

    /**
     * Writes one boolean to default shared preferences with commit, which stores it synchronously
     * before returning.
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value).commit();
    }

}
