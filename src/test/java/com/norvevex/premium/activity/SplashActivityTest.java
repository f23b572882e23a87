/*
 * Tests the splash screen's runtime permission request, the delay before MainActivity opens once
 * permissions are granted, and the rationale and app-settings paths on denial. It also checks
 * remote flags fetched from a local ConfigServer. setUp writes a JSON flag file, serves it on a
 * free port and stores that URL under "config_url", where the splash reads it; tearDown stops the
 * server. launch builds the splash and checks its permission request, which each test then answers
 * or leaves alone.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Local server for the flag file; started in each setUp and stopped in tearDown so no port
     * stays bound between tests.
     */
    private HttpServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.storage();
        // Temporary file that holds the flags the server returns; it is removed when the JVM
        // exits.
        File json = File.createTempFile("flags", ".json");
        json.deleteOnExit();
        Files.write(json.toPath(), "{\"tips\":\"1\",\"ads\":\"0\",\"x\":\"yes\"}".getBytes());
        // Port 0 lets the server pick any free port; the URL below reads the actual port back from
        // the server's address.
        server = ConfigServer.start(0, json);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit, unlike apply, writes synchronously, so the URL and flag are in place before the
        // splash is built.
        prefs.edit().putString("config_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/f/p.php")
                .putBoolean("frist", false).commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash asks for exactly TestSupport.PERMISSIONS under request code 1000, the same
        // code each test passes back to onRequestPermissionsResult.
        assertEquals(1000, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(java.util.Arrays.asList(TestSupport.PERMISSIONS),
                java.util.Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions));
        return splash;
    }

    @Test
    public void grantedOpensMainAfterDelay() {
        SplashActivity splash = launch();
        TestSupport.grantPermissions();
        // 0 is PackageManager.PERMISSION_GRANTED, given here for both permissions.
        splash.onRequestPermissionsResult(1000, TestSupport.PERMISSIONS, new int[]{0, 0});
        // Worked timing: the splash is still running at 4400 ms and finishing by 4500 ms, so the
        // delay before MainActivity is over 4400 and at most 4500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        TestSupport.startedIntent(splash, MainActivity.class);

        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With permissions already granted, a second splash makes no request at all and still
        // finishes within the same 4500 ms.
        assertEquals(null, shadowOf(later).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertTrue(later.isFinishing());
    }

    @Test
    public void deniedAsksAgainNeverAskOpensSettings() {
        SplashActivity splash = launch();
        for (String p : TestSupport.PERMISSIONS) {
            // With the rationale flag set, a denial counts as recoverable and shows a rationale
            // dialog instead of taking the settings path.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        Object first = shadowOf(splash).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, given here for both permissions.
        splash.onRequestPermissionsResult(1000, TestSupport.PERMISSIONS, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rationale = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must issue a fresh request, a different object from the first, again
        // with code 1000.
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertEquals(1000, shadowOf(splash).getLastRequestedPermission().requestCode);

        for (String p : TestSupport.PERMISSIONS) {
            // With the rationale flag cleared, the next denial counts as permanent and must open
            // the app settings dialog instead.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, false);
        }
        splash.onRequestPermissionsResult(1000, TestSupport.PERMISSIONS, new int[]{-1, -1});
        TestSupport.started(splash, AppSettingsDialogHolderActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The settings dialog is a new dialog, not the rationale reused, and the splash stays
        // alive meanwhile.
        assertNotSame(rationale, ShadowDialog.getLatestDialog());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void remoteFlagsStoredAndTipsDismissedForGood() {
        launch();
        // The flags arrive asynchronously; the test waits until "x" is stored and then reads all
        // three.
        TestSupport.waitFor(() -> prefs.contains("x"));
        // Per these asserts, "1" is stored as true, while both "0" and "yes" are stored as false.
        assertTrue(prefs.getBoolean("tips", false));
        assertFalse(prefs.getBoolean("ads", true));
        assertFalse(prefs.getBoolean("x", true));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_tips).getVisibility());
        main.findViewById(R.id.tips_dismiss).performClick();
        assertFalse(main.findViewById(R.id.main_tips).isShown());
        // A fresh MainActivity also keeps the tips hidden, so the dismissal is persisted, not only
        // a change to the view.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(again.findViewById(R.id.main_tips).isShown());
    }
}
