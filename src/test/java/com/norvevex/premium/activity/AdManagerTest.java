/*
 * Robolectric tests for AdManager when no ad loads. They check that the native ad containers in
 * MainActivity and VideoPlayActivity stay empty, that showInterstitial passes 10001 to its
 * callback in each case tried, and that shouldShowAd and a forced show follow the configured
 * interval. Before each test, setUp resets the static event bus and the AdManager instance through
 * TestSupport.reset, mounts storage and stores the frist preference as false.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.norvevex.premium.TestSupport;
import com.norvevex.premium.bean.VideoFileInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.storage();
        // frist is committed before any activity is built, so MainActivity reads false when it is
        // created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("frist", false).commit();
    }

    @Test
    public void nativeSlotsStayEmptyOnNoFill() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(0, main.bannerContainer.getChildCount());
        assertEquals(0, main.leftAdContainer.getChildCount());
        // Nothing is checked after the pause and resume, so only an exception thrown during them
        // would fail the test.
        controller.pause().resume();

        VideoFileInfo info = new VideoFileInfo();
        info.setVideotitle("beach");
        info.setVideopath(TestSupport.video("Movies/beach.mp4", 12000, 1280, 720).getAbsolutePath());
        info.setSeektime("0");
        info.save();
        List<VideoFileInfo> list = new ArrayList<>();
        list.add(info);
        // The extras use the same keys that FavoriteItemClickListener sends: video, allcurrentlist
        // and allcurrentPosition.
        Intent intent = new Intent(main, VideoPlayActivity.class);
        intent.putExtra("video", info);
        intent.putExtra("allcurrentlist", (java.io.Serializable) list);
        intent.putExtra("allcurrentPosition", 0);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        assertEquals(0, player.adContainer.getChildCount());
        assertEquals(View.GONE, player.adContainer.getVisibility());
    }

    @Test
    public void interstitialResultAndHourlyCheck() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] result = {0};
        // The callback must run before showInterstitial returns, because result is read on the
        // next line; before any init call, the result is 10001.
        AdManager.showInterstitial(main, false, state -> result[0] = state);
        assertEquals(10001, result[0]);

        AdManager.initAdsWithInterval(main, "unit", "placement", 40);
        result[0] = 0;
        // After initAdsWithInterval with an interval of 40, a forced show still reports 10001 when
        // no ad has loaded.
        AdManager.showInterstitial(main, true, state -> result[0] = state);
        assertEquals(10001, result[0]);

        // Two calls in a row give true and then false; after initAds, the next call gives true
        // again.
        assertTrue(AdManager.shouldShowAd(main));
        assertFalse(AdManager.shouldShowAd(main));
        AdManager.initAds(main, "unit", "placement");
        assertTrue(AdManager.shouldShowAd(main));
    }

    /** Within the interval only a forced show goes ahead (here with a Facebook ad that has loaded). */
    @Test
    public void forcedShowSkipsTheInterval() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first id is null here, and the test then swaps in its own Facebook interstitial on
        // the instance it reads from the static field by reflection.
        AdManager.initAdsWithInterval(main, null, "placement", 60);
        AdManager ads = org.robolectric.util.ReflectionHelpers.getStaticField(AdManager.class, "instance");
        int[] shown = {0};
        // This subclass always reports that an ad has loaded and counts calls to show; ++shown[0]
        // > 0 both counts the call and returns true.
        ads.facebookInterstitial = new com.facebook.ads.InterstitialAd(main, "placement") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean show() {
                return ++shown[0] > 0;
            }
        };
        // markShown puts the manager inside its 60 interval, so the show that is not forced is
        // skipped (shown stays 0) and reports 10001, while the forced one calls show exactly once.
        ads.markShown();
        int[] result = {0};
        AdManager.showInterstitial(main, false, state -> result[0] = state);
        assertEquals(10001, result[0]);
        assertEquals(0, shown[0]);
        AdManager.showInterstitial(main, true, state -> result[0] = state);
        assertEquals(1, shown[0]);
    }
}
