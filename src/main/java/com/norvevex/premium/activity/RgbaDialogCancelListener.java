package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * On click, dismisses the dialog given at construction; the activity is only kept as a field.
 */
class RgbaDialogCancelListener implements View.OnClickListener {

    final SettingActivity activity;
    final MaterialDialog dialog;

    RgbaDialogCancelListener(SettingActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
