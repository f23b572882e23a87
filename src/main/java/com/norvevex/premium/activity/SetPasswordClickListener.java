package com.norvevex.premium.activity;

import android.content.Intent;
import android.view.View;

class SetPasswordClickListener implements View.OnClickListener {
    final PrivateFileActivity activity;

    SetPasswordClickListener(PrivateFileActivity privateFileActivity) {
        this.activity = privateFileActivity;
    }

    @Override
    public void onClick(View view) {
        // Request code 1 identifies this launch in the result callback.
        this.activity.startActivityForResult(new Intent(this.activity, SetPassWordActivity.class), 1);
        this.activity.passwordView.clearPassword();
    }
}
