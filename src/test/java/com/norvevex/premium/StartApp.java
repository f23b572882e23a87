/*
 * A Robolectric run of the app from SplashActivity to MainActivity that saves a PNG of the screen
 * it ends on. It starts a local config server, points the config_url preference at it and writes
 * the sample videos. It then grants the test's permission set, feeds the permission result to the
 * splash screen and starts the MainActivity that the splash launched. The picture is taken only
 * after the video list shows three rows, and the server is stopped in finally whether or not a
 * step fails.
 */
package com.norvevex.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.activity.MainActivity;
import com.norvevex.premium.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the app from its launcher activity to the main screen, with the
 * config-server stand-in running; saves a picture of the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Native graphics start on this thread first: started from Glide's decode threads they abort.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        HttpServer server = ConfigServer.start(0, new File("stubs/configserver/config.json"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("config_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/f/p.php").commit();
            TestSupport.sampleVideos();

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("Splash asks for: " + String.join(", ", shadowOf(splash).getLastRequestedPermission().requestedPermissions));
            TestSupport.grantPermissions();
            // The result is delivered by hand, with request code 1000 and two results of 0
            // (PERMISSION_GRANTED), one for each entry in PERMISSIONS.
            splash.onRequestPermissionsResult(1000, TestSupport.PERMISSIONS, new int[]{0, 0});
            // waitFor keeps running the main looper until the splash finishes, and it fails after
            // ten seconds.
            TestSupport.waitFor(splash::isFinishing);
            // started skips any other activities the splash launched and builds MainActivity from
            // the intent it sent.
            MainActivity main = TestSupport.started(splash, MainActivity.class);
            // The picture waits until the Videos tab shows the three scanned sample videos.
            RecyclerView videos = main.findViewById(R.id.rv_video);
            TestSupport.waitFor(() -> videos.getChildCount() == 3);

            View root = main.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and draw renders the whole view
            // tree into it.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Main screen: " + main.getClass().getSimpleName() + ", picture saved to " + png);
        } finally {
            // A delay of 0 stops the server at once, even after a failed wait or assertion.
            server.stop(0);
        }
    }
}
