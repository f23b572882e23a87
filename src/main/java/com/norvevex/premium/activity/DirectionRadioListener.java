/*
 * Handles a choice in the settings direction dialog, which has three buttons. The matching
 * button's text goes to mTvDirection and to prefs under the key direction.
 */
package com.norvevex.premium.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Saves the chosen direction option's label, shows it, and then dismisses the dialog.
 */
class DirectionRadioListener
        implements RadioGroup.OnCheckedChangeListener {
    final SettingActivity activity;
    final RadioButton firstButton;
    final RadioButton secondButton;
    final RadioButton thirdButton;
    final MaterialDialog dialog;
    /**
     * Holds the last match. An id outside the three buttons leaves it unchanged, so the label and
     * the pref get the previous text, or null before any match.
     */
    String selectedText;

    DirectionRadioListener(SettingActivity activity, RadioButton firstButton, RadioButton secondButton,
                           RadioButton thirdButton, MaterialDialog dialog) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids are compared in the order first, second, third, and the first equal id wins.
        if (checkedId == this.firstButton.getId()) {
            this.selectedText = this.firstButton.getText().toString();
        } else if (checkedId == this.secondButton.getId()) {
            this.selectedText = this.secondButton.getText().toString();
        } else if (checkedId == this.thirdButton.getId()) {
            this.selectedText = this.thirdButton.getText().toString();
        }
        this.activity.mTvDirection.setText(this.selectedText);
        this.activity.prefs.putString("direction", this.selectedText);
        // Dismissing after saving means one tap both stores the choice and closes the dialog.
        this.dialog.dismiss();
    }
}
