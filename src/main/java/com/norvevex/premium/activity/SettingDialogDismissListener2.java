package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Every click is forwarded to the dialog given at construction.
 */
class SettingDialogDismissListener2
        implements View.OnClickListener {
    final SettingActivity activity;
    final MaterialDialog dialog;

    SettingDialogDismissListener2(SettingActivity activity, MaterialDialog materialDialog) {
        this.activity = activity;
        this.dialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
