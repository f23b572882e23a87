/*
 * Applies the choice from a two-button radio group: the checked button's label is shown in
 * SettingActivity's mTvRgba, stored under "rgb" through prefs.putString, and the dialog is
 * dismissed.
 */
package com.norvevex.premium.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.drakeet.materialdialog.MaterialDialog;

class RgbaRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SettingActivity activity;
    final RadioButton firstButton;
    final RadioButton secondButton;
    final MaterialDialog dialog;
    /**
     * Keeps its previous value when checkedId matches neither button, so that text is shown and
     * stored again; null until a button matches.
     */
    String selectedText;

    RgbaRadioListener(SettingActivity activity, RadioButton firstButton, RadioButton secondButton, MaterialDialog dialog) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == this.firstButton.getId()) {
            this.selectedText = this.firstButton.getText().toString();
        } else if (checkedId == this.secondButton.getId()) {
            this.selectedText = this.secondButton.getText().toString();
        }
        this.activity.mTvRgba.setText(this.selectedText);
        this.activity.prefs.putString("rgb", this.selectedText);
        this.dialog.dismiss();
    }
}
