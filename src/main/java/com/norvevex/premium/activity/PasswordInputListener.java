/*
 * Checks the code typed into PrivateFileActivity's password grid. Each change reloads the stored
 * password, and nothing happens until four characters are present. On a first run the code is
 * stored, the "isfrist" flag is cleared and HideFileActivity opens; otherwise a matching code
 * opens HideFileActivity and hides the keyboard. Both of those paths finish the activity, while a
 * wrong code only shows a toast and keeps the activity open.
 */
package com.norvevex.premium.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.norvevex.premium.R;

import gridpasswordview.GridPasswordView;

class PasswordInputListener implements GridPasswordView.OnPasswordChangedListener {
    final PrivateFileActivity activity;

    PasswordInputListener(PrivateFileActivity privateFileActivity) {
        this.activity = privateFileActivity;
    }

    @Override
    public void onTextChanged(String psw) {
        this.activity.password = this.activity.passwordStore.getString("password");
        if (psw.length() == 4) {
            if (this.activity.firstRun) {
                this.activity.passwordStore.putString("password", psw);
                this.activity.passwordStore.putBoolean("isfrist", false);
                this.activity.startActivity(new Intent(this.activity, HideFileActivity.class));
            } else if (psw.equals(this.activity.password)) {
                this.activity.startActivity(new Intent(this.activity, HideFileActivity.class));
                // peekDecorView may return null if the window has no decor yet, so the keyboard is
                // hidden only when a view exists.
                View view = this.activity.getWindow().peekDecorView();
                if (view != null) {
                    ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                Toast.makeText(this.activity, R.string.password_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            this.activity.finish();
        }
    }

    @Override
    public void onInputFinish(String psw) {
    }
}
