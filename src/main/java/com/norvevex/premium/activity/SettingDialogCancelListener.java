package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Every click is forwarded to the dialog given at construction.
 */
class SettingDialogCancelListener
        implements View.OnClickListener {
    final SettingActivity activity;
    final MaterialDialog dialog;

    SettingDialogCancelListener(SettingActivity activity, MaterialDialog materialDialog) {
        this.activity = activity;
        this.dialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
