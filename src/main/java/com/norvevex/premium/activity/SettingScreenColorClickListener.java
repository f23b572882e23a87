/*
 * Hands the view from each accepted click to SettingActivity.onClick; the debouncing base class
 * filters out clicks that arrive too soon after an earlier one.
 */
package com.norvevex.premium.activity;

import android.view.View;

class SettingScreenColorClickListener extends butterknife.internal.DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingScreenColorClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
}
