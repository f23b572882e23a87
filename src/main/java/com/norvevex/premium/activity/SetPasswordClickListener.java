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
        // Started for a result with request code 1, which PrivateFileActivity does not read.
        this.activity.startActivityForResult(new Intent(this.activity, SetPassWordActivity.class), 1);
        this.activity.passwordView.clearPassword();
    }
}
