/*
 * Cancel handler for a SettingActivity MaterialDialog. Each tap dismisses that dialog and nothing
 * more.
 */
package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Every click is forwarded to the dialog given at construction.
 */
class NumDialogCancelListener
        implements View.OnClickListener {
    final SettingActivity activity;
    final MaterialDialog dialog;

    /**
     * onClick reads only the dialog kept here, so it must be the dialog this button sits in.
     */
    NumDialogCancelListener(SettingActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
