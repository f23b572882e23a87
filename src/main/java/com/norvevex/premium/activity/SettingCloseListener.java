/*
 * Click handler that closes the settings screen.
 */
package com.norvevex.premium.activity;

import android.view.View;

class SettingCloseListener
        implements View.OnClickListener {
    final SettingActivity activity;

    SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
