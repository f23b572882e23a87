/*
 * Passes each click on to SettingActivity.onClick with the clicked view; ButterKnife's
 * DebouncingOnClickListener drops repeat clicks until its posted re-enable runs. The binding is
 * only stored.
 */
package com.norvevex.premium.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingDecodingClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingDecodingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
