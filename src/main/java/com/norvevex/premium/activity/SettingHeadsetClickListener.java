/*
 * Passes each click that survives ButterKnife's debounce to SettingActivity.onClick along with its
 * view. Any branching on which setting was tapped is left to that method.
 */
package com.norvevex.premium.activity;

import android.view.View;

class SettingHeadsetClickListener extends butterknife.internal.DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingHeadsetClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
}
