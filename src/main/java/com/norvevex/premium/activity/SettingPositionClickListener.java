/*
 * Wraps SettingActivity.onClick in ButterKnife's debouncing listener, so rapid repeat taps on the
 * bound view are dropped before the activity's handler sees them.
 */
package com.norvevex.premium.activity;

import android.view.View;

class SettingPositionClickListener extends butterknife.internal.DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingPositionClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
}
