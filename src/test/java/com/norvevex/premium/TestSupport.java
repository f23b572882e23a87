package com.norvevex.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test helpers: video files with the metadata a device would report, and waiting on the app. */
public final class TestSupport {
    public static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS"};

    private TestSupport() {
    }

    /**
     * Robolectric keeps the app's static state between tests: each test starts with an empty event
     * bus (no subscribers of earlier tests' screens) and a fresh AdManager.
     */
    public static void reset() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = com.norvevex.premium.filemanager.RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(com.norvevex.premium.filemanager.RxBus.getInstance(), new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create()));
        java.lang.reflect.Field ads = com.norvevex.premium.activity.AdManager.class.getDeclaredField("instance");
        ads.setAccessible(true);
        ads.set(null, null);
    }

    /** External storage, mounted, as the app sees it. */
    public static File storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // every source the player opens (files and network URLs alike) plays for ten seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        return Environment.getExternalStorageDirectory();
    }

    /** Writes a video file under external storage and registers what the metadata retriever reports for it. */
    public static File video(String relativePath, int durationMs, int width, int height) throws IOException {
        File file = new File(storage(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024 + relativePath.length() * 100]);
        }
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        return file;
    }

    /** The sample library: two folders, one video over 30 s, one file that is no video. */
    public static void sampleVideos() throws IOException {
        video("Movies/beach.mp4", 12000, 1280, 720);
        video("Movies/city.mkv", 45000, 1920, 1080);
        video("Camera/clip.3gp", 8000, 640, 480);
        new File(storage(), "Camera/notes.txt").createNewFile();
    }

    /** Runs the main looper (and time) until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /** The intent by which the activity started the expected screen (others it started are passed over). */
    public static android.content.Intent startedIntent(Activity from, Class<? extends Activity> expected) {
        for (android.content.Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("expected " + expected.getSimpleName() + " to start");
    }

    /** Starts the screen that the activity asked for, as the system would. */
    public static <T extends Activity> T started(Activity from, Class<T> expected) {
        return org.robolectric.Robolectric.buildActivity(expected, startedIntent(from, expected)).setup().get();
    }
}
