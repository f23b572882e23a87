/*
 * Keeps one shared manager that loads AdMob and Facebook interstitial ads and decides when to show
 * one. initAds or initAdsWithInterval store the activity and ad IDs and start loading both
 * networks. showInterstitial later stores the caller's activity and callback, checks which ad is
 * loaded and shows one, alternating between networks when both are ready and keeping a minimum
 * interval unless forced. The listener classes call back into markShown and the load methods when
 * an ad closes, so all state is shared through the single instance; the callback receives 10000
 * after a shown ad is closed and 10001 when nothing is shown. Native ads load separately through
 * loadNativeAd without touching this state.
 */
package com.norvevex.premium.activity;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

import java.util.HashMap;

public class AdManager {
    private static HashMap<String, Object> requestParams = new HashMap<>();
    private static HashMap<String, Object> extras = new HashMap<>();
    private static AdManager instance;
    private static int requestCount;
    /**
     * Static turn marker: 0 lets a ready Facebook ad go first, and 1, set after a Facebook show,
     * makes a ready AdMob ad go first.
     */
    private static int adState;
    /**
     * Replaced by every init and every showInterstitial call, so new ad objects are built with
     * whichever activity was stored last.
     */
    private Activity activity;
    private String admobUnitId;
    private String facebookPlacementId;

    //admob
    com.google.android.gms.ads.InterstitialAd admobInterstitial = null;
    //facebook
    InterstitialAd facebookInterstitial = null;
    //callback
    private AdCallback callback = null;

    public interface NativeAdCallback {
        void onFallback();

        void onNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd);

        void onNativeAdFailed(int errorCode);
    }

    /**
     * Epoch seconds at which the last shown ad was closed; 0 means none since the last init.
     */
    private long lastShownTime = 0;
    /**
     * Held as text and parsed on each show attempt; setIntervalSeconds stores the int as decimal
     * text, so 90 becomes "90".
     */
    private String intervalSeconds = "60";

    private void setIntervalSeconds(int seconds) {
        intervalSeconds = "" + seconds;
    }
    private void initCallback(Activity act, AdCallback adCallback) {
        activity = act;
        callback = adCallback;
    }
    /**
     * Resets the show and check timers so the next non-forced show and the next shouldShowAd call
     * both pass; the interval setting is left as it is.
     */
    private void initAdUnit(Activity act, String admobId) {
        activity = act;
        admobUnitId = admobId;
        lastShownTime = 0;
        lastCheckTime = 0;
        adState = 0;
        requestCount = 0;
    }
    /**
     * setupIds must run before loadAllAds, because loading reads the stored activity and IDs; a
     * null ID skips that network.
     */
    public static void initAds(Activity act, String admobId, String facebookId) {
        AdManager.getInstance().setupIds(act, admobId, facebookId);
        AdManager.getInstance().loadAllAds();
    }

    /**
     * The interval is set first and survives initAds, because the reset in initAdUnit does not
     * touch it.
     */
    public static void initAdsWithInterval(Activity act, String admobId, String facebookId, int seconds) {
        AdManager.getInstance().setIntervalSeconds(seconds);
        AdManager.initAds(act, admobId, facebookId);
    }
    /**
     * The callback replaces any earlier one, so the result reported later by markShown goes to the
     * latest caller.
     */
    public static void showInterstitial(Activity act, boolean isForced, AdCallback callback) {
        AdManager.getInstance().initCallback(act, callback);
        AdManager.getInstance().tryShowInterstitial(isForced);
    }

    private boolean admobReady = false;
    private boolean facebookReady = false;
    /**
     * Readiness is recomputed on every call. A network whose ad object is null, because it was
     * never built or a failed AdMob load cleared it, starts a load here instead and can only be
     * shown on a later call.
     */
    private void tryShowInterstitial(boolean isForced) {
        admobReady = false;
        facebookReady = false;
        if (this.facebookPlacementId != null) {
            if (this.facebookInterstitial != null) {
                if (this.facebookInterstitial.isAdLoaded()) {
                    facebookReady = true;
                }
            } else {
                this.loadFacebookInterstitial();
            }
        }
        if (this.admobUnitId != null) {
            if (this.admobInterstitial != null) {
                if (this.admobInterstitial.isLoaded()) {
                    admobReady = true;
                }
            } else {
                this.loadAdmobInterstitial();
            }
        }
        // Compares seconds since the last show. Example: interval 60, shown at 1000 s, called at
        // 1059 s gives 59 < 60, so nothing is shown. lastShownTime 0 always passes.
        // A forced show skips the interval check.
        if (isForced || (System.currentTimeMillis() / 1000 - this.lastShownTime) >= Integer.parseInt(this.intervalSeconds)) {
            // Example: both ready with adState 0 shows Facebook and sets 1; the next call with
            // both ready shows AdMob and sets 0 again. With only one network ready, that one is
            // shown whatever adState holds.
            if (facebookReady && (adState == 0 || !admobReady)) {
                adState = 1;
                this.facebookInterstitial.show();
            } else if (admobReady) {
                adState = 0;
                admobInterstitial.show();
            } else {
                notifyNotShown();
            }
        } else {
            notifyNotShown();
        }
    }

    /**
     * Called by both interstitial listeners when an ad is dismissed: records the time in seconds
     * for the interval check and reports 10000 to the current callback, if any.
     */
    final void markShown() {
        this.lastShownTime = System.currentTimeMillis() / 1000;
        if (this.callback != null) {
            this.callback.onResult(10000);
        }
    }

    private long lastCheckTime = 0;
    /**
     * Once-per-hour gate in milliseconds. Example: a last check at 0 returns true and stores now;
     * later calls return false until more than 3,600,000 ms have passed, and a false result does
     * not move the timestamp.
     */
    public static boolean shouldShowAd(Context context) {
        long adCheckTime = getInstance().lastCheckTime;
        if ((System.currentTimeMillis() - adCheckTime) > 1000 * 60 * 60) {
            getInstance().lastCheckTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a one-off AdMob loader for a unified native ad. Results go only to the given
     * callback, with tag in the log lines, and no singleton state is read or written.
     */
    public static void loadNativeAd(Context context, String tag, String unitId, NativeAdCallback callback) {
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, unitId);
        builder.forUnifiedNativeAd(new AdmobNativeLoadListener(tag, callback));
        builder.withAdListener(new AdmobNativeFailListener(tag, callback));
        com.google.android.gms.ads.formats.NativeAdOptions adOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        com.google.android.gms.ads.AdLoader adLoader = builder.build();
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    /**
     * Reports 10001 when no ad is shown, whether because none is ready or because the interval has
     * not elapsed.
     */
    private void notifyNotShown() {
        if (this.callback != null) {
            this.callback.onResult(10001);
        }
    }

    private void setupIds(Activity act, String admobId, String facebookId) {
        initAdUnit(act, admobId);

        this.facebookPlacementId = facebookId;

        AdManager.requestParams = new HashMap<>();
        AdManager.extras = new HashMap<>();
    }
    /**
     * Lazily creates the single instance; synchronized so that two concurrent first calls cannot
     * build two managers.
     */
    private static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public interface AdCallback {
        void onResult(final int state);
    }

    /**
     * Package-visible so AdmobInterstitialListener can reload after a close. A new object is built
     * each time, bound to the current activity and unit ID, with a listener that points back to
     * this manager.
     */
    final void loadAdmobInterstitial() {
        this.admobInterstitial = null;
        this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this.activity);
        this.admobInterstitial.setAdUnitId(this.admobUnitId);
        this.admobInterstitial.setAdListener(new AdmobInterstitialListener(this));
        this.admobInterstitial.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
    }
    private void loadFacebookInterstitial() {
        if (this.facebookPlacementId == null) {
            return;
        }
        this.facebookInterstitial = new InterstitialAd(this.activity, this.facebookPlacementId);
        this.facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
        this.facebookInterstitial.loadAd();
    }

    private void loadAllAds() {
        if (this.facebookPlacementId != null) {
            this.loadFacebookInterstitial();
        }
        if (this.admobUnitId != null) {
            this.loadAdmobInterstitial();
        }
    }
}
