/*
 * A click handler built on ButterKnife's debouncing base class. Each click that passes the
 * debounce reaches SettingActivity.onClick with the clicked view, and that method decides the
 * action.
 */
package com.norvevex.premium.activity;

import android.view.View;

class SettingCleanClickListener extends butterknife.internal.DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingCleanClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
}
