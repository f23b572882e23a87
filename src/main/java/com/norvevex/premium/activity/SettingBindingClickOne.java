package com.norvevex.premium.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binding that forwards the clicked view to SettingActivity.onClick;
 * DebouncingOnClickListener suppresses rapid repeat clicks.
 */
class SettingBindingClickOne extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingBindingClickOne(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
