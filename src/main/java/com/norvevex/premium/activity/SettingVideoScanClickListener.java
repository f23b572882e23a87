/*
 * A debounced click listener whose doClick forwards the clicked view to SettingActivity.onClick;
 * the activity and view binding it holds are set once in the constructor.
 */
package com.norvevex.premium.activity;

import android.view.View;

class SettingVideoScanClickListener extends butterknife.internal.DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingVideoScanClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
}
