/*
 * Handles a choice in the settings decode dialog. It writes straight into SettingActivity's
 * mTvDecode view and prefs store, so the activity, the dialog and both buttons must exist before
 * this listener is attached.
 */
package com.norvevex.premium.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Saves the chosen decode option's label, shows it, and then dismisses the dialog.
 */
class DecodeRadioListener
        implements RadioGroup.OnCheckedChangeListener {
    final SettingActivity activity;
    final RadioButton firstButton;
    final RadioButton secondButton;
    final MaterialDialog dialog;
    /**
     * Keeps the last matched label between calls. An id that matches neither button leaves the old
     * value, which is null before the first match.
     */
    String selectedText;

    DecodeRadioListener(SettingActivity activity, RadioButton firstButton, RadioButton secondButton,
                        MaterialDialog dialog) {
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
        this.activity.mTvDecode.setText(this.selectedText);
        // The stored value is the button's visible text, not its id, so changing that string
        // resource changes what is saved.
        this.activity.prefs.putString("decode", this.selectedText);
        this.dialog.dismiss();
    }
}
