/*
 * Watches the password grid while the user types. Once four characters are entered, it saves them,
 * sets isfrist to false, shows a toast and finishes with result code 2.
 */
package com.norvevex.premium.activity;

import android.widget.Toast;

import com.norvevex.premium.R;

import gridpasswordview.GridPasswordView;

class SetPasswordInputListener
        implements GridPasswordView.OnPasswordChangedListener {
    final SetPassWordActivity activity;

    SetPasswordInputListener(SetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinish(String psw) {
    }

    @Override
    public void onTextChanged(String psw) {
        // The length is checked on every change, because onInputFinish is left empty.
        if (psw.length() == 4) {
            this.activity.passwordStore.putString("password", psw);
            this.activity.passwordStore.putBoolean("isfrist", false);
            Toast.makeText(this.activity, R.string.setpsw, Toast.LENGTH_SHORT).show();
            this.activity.setResult(2);
            this.activity.finish();
        }
    }
}
