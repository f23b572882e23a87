/*
 * Click handler that closes the set-password screen by finishing the activity.
 */
package com.norvevex.premium.activity;

import android.view.View;

class SetPasswordCloseListener
        implements View.OnClickListener {
    final SetPassWordActivity activity;

    SetPasswordCloseListener(SetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
