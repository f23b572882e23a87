package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.b_2;

/**
 * Every click is forwarded to the dialog given at construction.
 */
class SettingDialogCancelListener
        implements View.OnClickListener {
    final SettingActivity activity;
    final b_2 dialog;

    SettingDialogCancelListener(SettingActivity activity, b_2 materialDialog) {
        this.activity = activity;
        this.dialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.a();
    }
}
