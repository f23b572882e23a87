/*
 * Ties HideFileActivity to screen state: when the screen turns off it starts PassWordActivity and
 * finishes the hiding activity, while screen on, unlock and close-system-dialogs broadcasts are
 * only logged.
 */
package com.norvevex.premium.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class HideFileScreenReceiver extends BroadcastReceiver {
        final HideFileActivity activity;

        HideFileScreenReceiver(HideFileActivity activity) {
            this.activity = activity;
        }

        @Override 
        public void onReceive(Context context, Intent intent) {
            // Actions other than the four below fall through without effect.
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                Log.d("lwt", "screen on");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                Log.d("lwt", "screen off");
                this.activity.startActivity(new Intent(this.activity, PassWordActivity.class));
                this.activity.finish();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                Log.d("lwt", "screen unlock");
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                Log.i("lwt", " receive Intent.ACTION_CLOSE_SYSTEM_DIALOGS");
            }
        }
}
