/*
 * Finishes the HideFileActivity it was built with whenever the attached view is clicked; nothing
 * else is done.
 */
package com.norvevex.premium.activity;

import android.view.View;

class HideFileBackClickListener implements View.OnClickListener {
    final HideFileActivity activity;

    HideFileBackClickListener(HideFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
