/*
 * Drives the settings screen, opened from MainActivity's drawer, and checks three things: its
 * toggles and choice dialogs keep their values, and clearing data empties the favourites and
 * history lists. Each tap idles the main looper so posted work runs before the assertions. A
 * second SettingActivity, built from scratch, shows the saved state. The MainActivity built first
 * stays alive so it can observe the clear.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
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

/** Settings from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // "frist" is stored false through PreferenceHelper before any activity is built, so every
        // activity in the test reads it from the start.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).putBoolean("frist", false);
    }

    private static void tap(SettingActivity s, int id) {
        s.findViewById(id).performClick();
        // A click may post work or show a dialog asynchronously; idling the main looper lets that
        // finish, so the next assertion sees the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(MainActivity main, int id) {
        // Counts adapter items, not laid-out views, so no measure or layout is needed.
        return ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void switchesDialogsAndCleanData() {
        for (int i = 0; i < 2; i++) {
            new VideoFileInfo().save(); // a favourite (Collection 0) in the history (history 0)
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Loading is asynchronous, so the test polls until both the favourites list and the
        // history list show the two saved rows.
        TestSupport.waitFor(() -> rows(main, R.id.rv_favorites) == 2 && rows(main, R.id.rv_history) == 2);
        NavigationView nav = main.findViewById(R.id.main_nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_setting));
        SettingActivity s = TestSupport.started(main, SettingActivity.class);

        int[][] switches = {{R.id.rl_video_scan, R.id.cb_scan}, {R.id.rl_postion, R.id.cb_position}, {R.id.rl_headset, R.id.cb_move}};
        // Each switch starts unchecked: one tap on its row must leave the checkbox checked.
        for (int[] row : switches) {
            tap(s, row[0]);
            assertTrue(((CompoundButton) s.findViewById(row[1])).isChecked());
        }
        // dialog row and its label: the label's radio is checked, a pick shows its text
        int[][] dialogs = {{R.id.ll_decoding, R.id.tv_decode}, {R.id.rl_video_size, R.id.tv_num},
                {R.id.ll_video_screen, R.id.tv_direction}, {R.id.ll_screen_color, R.id.tv_rgba}};
        for (int[] d : dialogs) {
            tap(s, d[0]);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            RadioButton r2 = dialog.findViewById(R.id.r2);
            assertTrue(((RadioButton) dialog.findViewById(R.id.r1)).isChecked());
            r2.performClick();
            // Picking r2 closes the dialog by itself, with no confirm button.
            assertTrue(!dialog.isShowing());
            assertEquals(r2.getText().toString(), ((TextView) s.findViewById(d[1])).getText().toString());
        }

        // A fresh activity proves the choices were stored, not just held in the first activity's
        // views.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (int[] row : switches) {
            assertTrue(((CompoundButton) again.findViewById(row[1])).isChecked());
        }
        for (int[] d : dialogs) {
            tap(again, d[0]);
            assertTrue(((RadioButton) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.r2)).isChecked());
            // Dismissed so that the next iteration's getLatestAlertDialog returns that row's own
            // dialog.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }

        tap(again, R.id.tv_catlog);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the clear removes both saved rows from the table; the main activity's lists
        // then fall to zero asynchronously, hence the poll that follows.
        assertEquals(0, DataSupport.where("Collection = ?", "0").find(VideoFileInfo.class).size());
        assertEquals(0, DataSupport.where("history = ?", "0").find(VideoFileInfo.class).size());
        TestSupport.waitFor(() -> rows(main, R.id.rv_favorites) == 0 && rows(main, R.id.rv_history) == 0);
    }
}
