/*
 * Tests of the scanning screen SearchVideoActivity. On first run it scans the sample videos, shows
 * the count and the current path, and then opens the main screen. Later runs skip the scan unless
 * the "isScanning" preference is true. The other tests check a scan that hits a bad duration, and
 * a scan that applies the duration filter chosen in settings while storing a .lwt file as hidden.
 * rows() counts the stored videos with hide = "1", which are the visible ones.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

/** The scanning screen, first run and later runs. */
@RunWith(RobolectricTestRunner.class)
public class SearchVideoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.sampleVideos();
    }

    /**
     * As scanKeepsFilterAndHiddenFiles shows, hide "1" marks a visible video and "0" a hidden .lwt
     * one.
     */
    private static int rows() {
        return DataSupport.where("hide = ?", "1").find(VideoFileInfo.class).size();
    }

    @Test
    public void scansOnFirstRunThenSkips() {
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        TestSupport.waitFor(search::isFinishing);
        // Expected label: the find string, the count 3, then the videos string.
        String count = search.getString(R.string.find) + 3 + search.getString(R.string.videos);
        assertEquals(count, ((TextView) search.findViewById(R.id.tv_video_count)).getText().toString());
        // The path label shows a location under test storage.
        assertTrue(((TextView) search.findViewById(R.id.tv_path)).getText().toString().startsWith(TestSupport.storage().getPath()));
        MainActivity main = TestSupport.started(search, MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_video);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The main screen opens without a scan dialog of its own.
        assertNull(main.dialog); // no second scan

        SearchVideoActivity later = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        // A later run finishes at once without scanning, leaving the count label empty.
        assertTrue(later.isFinishing());
        assertEquals("", ((TextView) later.findViewById(R.id.tv_video_count)).getText().toString());
        TestSupport.startedIntent(later, MainActivity.class);

        // Setting isScanning to true forces a rescan on the next run.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).putBoolean("isScanning", true);
        SearchVideoActivity rescan = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        TestSupport.waitFor(rescan::isFinishing);
        assertEquals(count, ((TextView) rescan.findViewById(R.id.tv_video_count)).getText().toString());
        // The rescan still leaves three visible records rather than adding duplicates.
        assertEquals(3, rows());
    }

    /** A file whose duration is no number ends the scan: what was found is kept and the main screen opens. */
    @Test
    public void scanErrorStillOpensMain() throws Exception {
        File bad = TestSupport.video("Movies/bad.mp4", 1, 640, 480);
        // Gives bad.mp4 a duration that is not a number.
        ShadowMediaMetadataRetriever.addMetadata(bad.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "n/a");
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        TestSupport.waitFor(search::isFinishing);
        TestSupport.startedIntent(search, MainActivity.class);
        // The label count equals the number of stored rows, so the label shows what was found
        // before the scan stopped.
        assertEquals(search.getString(R.string.find) + rows() + search.getString(R.string.videos), ((TextView) search.findViewById(R.id.tv_video_count)).getText().toString());
    }

    /** The filter picked in settings ("skip videos of 30 s or less") and a hidden .lwt file. */
    @Test
    public void scanKeepsFilterAndHiddenFiles() throws Exception {
        TestSupport.video("Old/secret.lwt", 60000, 640, 480);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opens the video size setting, and r2 selects the filter.
        settings.findViewById(R.id.rl_video_size).performClick();
        ((RadioButton) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.r2)).performClick();
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        TestSupport.waitFor(search::isFinishing);
        // With the filter on, city is the only visible video kept.
        assertEquals("city", DataSupport.where("hide = ?", "1").find(VideoFileInfo.class).get(0).getVideotitle());
        assertEquals(1, rows());
        // The .lwt file found in another folder is stored with hide "0".
        assertEquals("secret", DataSupport.where("hide = ?", "0").find(VideoFileInfo.class).get(0).getVideotitle());
    }
}
