/*
 * Closes the PrivateFileActivity it was built with when its view is clicked.
 */
package com.norvevex.premium.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PrivateFileActivity activity;

    FinishClickListener(PrivateFileActivity privateFileActivity) {
        this.activity = privateFileActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
