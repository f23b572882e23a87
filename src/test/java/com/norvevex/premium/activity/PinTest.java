/*
 * Tests of the private area: the keypad PIN screen PassWordActivity, the single-field grid screen
 * PrivateFileActivity and SetPassWordActivity, and the hidden list HideFileActivity. The stored
 * PIN lives in PreferenceHelper under "password", and setting "isfrist" to false skips first-run
 * setup. type presses keypad buttons found by their labels, and rowMenu drives a row's popup menu
 * and its dialog. The flows checked are first-run setup, unlock, wrong PIN, reset, hiding,
 * renaming, unhiding and deleting videos, and locking again when the screen turns off.
 */
package com.norvevex.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.norvevex.premium.R;
import com.norvevex.premium.TestSupport;
import com.norvevex.premium.filemanager.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/** The private area's PIN screens and the hidden list. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from reset storage and preferences with permissions granted. Without a
        // stored PIN, the screens begin in first-run mode.
        TestSupport.reset();
        TestSupport.storage();
        TestSupport.grantPermissions();
    }

    /** Presses the keypad's digit buttons, then lets the delay thread's message arrive. */
    private static void type(PassWordActivity pin, String digits) {
        // Each character is pressed on the button whose label matches it, so a missing label makes
        // key return null.
        for (char c : digits.toCharArray()) {
            key(pin.mViewKeyboard, String.valueOf(c)).performClick();
        }
        // Entry is handled once the screen finishes or its digit buffer empties. Waiting for that
        // lets the delayed result arrive before the test asserts.
        TestSupport.waitFor(() -> pin.isFinishing() || pin.digits.isEmpty());
    }

    /**
     * Depth-first search from the keypad view, returning the first Button whose text equals the
     * label, or null if none matches.
     */
    private static View key(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the PIN screen through the drawer item and returns the activity built from the intent
     * main started.
     */
    private static PassWordActivity fromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(main.mNavView.getMenu().findItem(R.id.nav_password));
        return TestSupport.started(main, PassWordActivity.class);
    }

    private static String prompt(PassWordActivity pin) {
        return pin.mTvPasswordInfo.getText().toString();
    }

    @Test
    public void firstRunSetsPinTwice() {
        PassWordActivity pin = fromDrawer();
        // On first run, the first four digits set the PIN and switch the prompt to
        // remember_password.
        type(pin, "1234");
        assertEquals(pin.getString(R.string.remember_password), prompt(pin));
        // A mismatched confirmation shows password_wrong. The first PIN is kept, so typing 1234
        // again still completes setup.
        type(pin, "5678");
        assertEquals(pin.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        type(pin, "1234");
        assertTrue(pin.isFinishing());
        // Fails unless the screen started HideFileActivity.
        TestSupport.startedIntent(pin, HideFileActivity.class);
        assertEquals("1234", new PreferenceHelper(pin).getString("password"));
    }

    /**
     * Writes a PIN directly and marks first run done, so the screen opens in unlock mode.
     */
    private static void storedPin(String pin) {
        PreferenceHelper prefs = new PreferenceHelper(RuntimeEnvironment.getApplication());
        prefs.putBoolean("isfrist", false);
        prefs.putString("password", pin);
    }

    @Test
    public void unlockAndWrongPin() {
        storedPin("1234");
        PassWordActivity pin = fromDrawer();
        // With a stored PIN the prompt is input_password.
        assertEquals(pin.getString(R.string.input_password), prompt(pin));
        type(pin, "9999");
        assertEquals(pin.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        for (ImageView dot : new ImageView[]{pin.mIv1, pin.mIv2, pin.mIv3, pin.mIv4}) {
            // After a wrong entry all four dots show R.drawable.point.
            assertEquals(R.drawable.point, shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
        assertFalse(pin.isFinishing());
        key(pin.mViewKeyboard, "5").performClick();
        // DEL removes the digit just typed, returning the first dot to ic_pass_off.
        key(pin.mViewKeyboard, "DEL").performClick();
        assertEquals(R.drawable.ic_pass_off, shadowOf(pin.mIv1.getDrawable()).getCreatedFromResId());
        type(pin, "1234");
        assertTrue(pin.isFinishing());
        TestSupport.startedIntent(pin, HideFileActivity.class);
    }

    @Test
    public void resetFromMenu() {
        storedPin("1234");
        PassWordActivity pin = fromDrawer();
        // The reset menu item asks for the old PIN first.
        shadowOf(pin).clickMenuItem(R.id.action_reset);
        type(pin, "9999");
        assertEquals(pin.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        // A wrong old PIN shows the toast and leaves the reset_password_info prompt in place.
        assertEquals(pin.getString(R.string.reset_password_info), prompt(pin));
        type(pin, "1234");
        // The correct old PIN moves on to sure_password, which takes the new PIN. After that comes
        // set_password, which takes the confirmation.
        assertEquals(pin.getString(R.string.sure_password), prompt(pin));
        type(pin, "4321");
        assertEquals(pin.getString(R.string.set_password), prompt(pin));
        // Cleared so that the next assertion sees a toast from the mismatched confirmation, not
        // the earlier one.
        ShadowToast.reset();
        type(pin, "1234");
        assertEquals(pin.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        type(pin, "4321");
        TestSupport.startedIntent(pin, HideFileActivity.class);

        // A fresh screen must reject the old PIN and accept the new one, so the reset was saved.
        PassWordActivity again = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        type(again, "1234");
        assertEquals(pin.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        type(again, "4321");
        TestSupport.startedIntent(again, HideFileActivity.class);
    }

    /** Opens row i's ⋮ menu in the list, picks the item and, if a dialog opens, its OK button. */
    private static void rowMenu(androidx.recyclerview.widget.RecyclerView list, int row, int item, String newName) {
        // The list is laid out so the row's view holder exists before its menu button is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.action_menu).performClick();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the chosen item, since the popup is not
        // shown.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog still showing is handled. Dismissing it afterwards keeps the next call
        // from reusing it.
        if (dialog != null && dialog.isShowing()) {
            if (newName != null) {
                ((android.widget.EditText) dialog.findViewById(R.id.videoname)).setText(newName);
            }
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            dialog.dismiss();
        }
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void hiddenListFollowsRowMenuAndScreenOff() throws Exception {
        // Two videos are written, so the Videos list has two rows to hide.
        File beach = TestSupport.video("Movies/beach.mp4", 12000, 1280, 720);
        TestSupport.video("Movies/city.mkv", 45000, 1920, 1080);
        storedPin("1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView videos = main.findViewById(R.id.rv_video);
        TestSupport.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        // Hiding row 0 twice hides both videos, because the second call acts on the row that moved
        // up to position 0.
        rowMenu(videos, 0, R.id.action_hide, null);
        rowMenu(videos, 0, R.id.action_hide, null);
        // A hidden video is renamed to the .lwt extension beside the original.
        assertTrue(new File(beach.getParent(), "beach.lwt").exists());

        main.onNavigationItemSelected(main.mNavView.getMenu().findItem(R.id.nav_password));
        PassWordActivity pin = TestSupport.started(main, PassWordActivity.class);
        type(pin, "1234");
        org.robolectric.android.controller.ActivityController<HideFileActivity> list =
                Robolectric.buildActivity(HideFileActivity.class, TestSupport.startedIntent(pin, HideFileActivity.class)).setup();
        HideFileActivity hide = list.get();
        assertEquals(2, hide.hiddenFiles.size());
        // The hidden list's order is not fixed, so beach's row is found by its title.
        int row = hide.hiddenFiles.get(0).getVideotitle().equals("beach") ? 0 : 1;

        hide.mRvHide.measure(0, 0);
        hide.mRvHide.layout(0, 0, 1000, 2000);
        hide.mRvHide.findViewHolderForAdapterPosition(row).itemView.performClick();
        TestSupport.waitFor(() -> shadowOf(hide).peekNextStartedActivity() != null);
        Intent play = TestSupport.startedIntent(hide, VideoPlayActivity.class);
        // The player is started with the tapped row's position in allcurrentPosition.
        assertEquals(row, play.getIntExtra("allcurrentPosition", -1));

        rowMenu(hide.mRvHide, row, R.id.action_rename, "sea");
        assertEquals("sea", hide.hiddenFiles.get(row).getVideotitle());
        // Unhiding the renamed video restores it as sea.mp4, with the new name and its .mp4
        // extension.
        rowMenu(hide.mRvHide, row, R.id.action_hide, null);
        TestSupport.waitFor(() -> hide.hiddenFiles.size() == 1);
        assertTrue(new File(beach.getParent(), "sea.mp4").exists());
        rowMenu(hide.mRvHide, 0, R.id.action_delete, null);
        TestSupport.waitFor(() -> hide.hiddenFiles.isEmpty());
        // Deleting the last hidden video empties the list and shows the empty-state image.
        assertEquals(View.VISIBLE, hide.mIvNull.getVisibility());

        // Turning the screen off closes the hidden list and sends the user back to the PIN screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.waitFor(hide::isFinishing);
        TestSupport.startedIntent(hide, PassWordActivity.class);

        // Once destroyed, the hidden list no longer responds to screen-off, so no activity is
        // started.
        list.pause().stop().destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.waitFor(() -> true);
        assertEquals(null, shadowOf(hide).getNextStartedActivity());
    }

    @Test
    public void gridPinScreens() {
        // On first run the grid screen accepts four digits once, with no confirmation, and opens
        // the hidden list.
        PrivateFileActivity first = Robolectric.buildActivity(PrivateFileActivity.class).setup().get();
        for (char c : "1234".toCharArray()) {
            first.passwordView.append(String.valueOf(c));
        }
        assertTrue(first.isFinishing());
        TestSupport.startedIntent(first, HideFileActivity.class);

        PrivateFileActivity grid = Robolectric.buildActivity(PrivateFileActivity.class).setup().get();
        grid.passwordView.setText("9999");
        // Setting a wrong four-digit PIN shows password_wrong at once, without any submit.
        assertEquals(grid.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(grid.isFinishing());
        // Forgot password clears the field and starts SetPassWordActivity.
        grid.findViewById(R.id.txt_forgot_password).performClick();
        assertEquals("", grid.passwordView.getText().toString());
        SetPassWordActivity set = TestSupport.started(grid, SetPassWordActivity.class);
        ((android.widget.EditText) set.findViewById(R.id.password)).setText("5555");
        assertTrue(set.isFinishing());
        // Entering 5555 there finishes that screen with result code 2.
        assertEquals(2, shadowOf(set).getResultCode());
        // The grid screen now rejects the old 1234 and accepts 5555.
        grid.passwordView.setText("1234");
        assertEquals(grid.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        grid.passwordView.setText("5555");
        assertTrue(grid.isFinishing());
        TestSupport.startedIntent(grid, HideFileActivity.class);
    }
}
