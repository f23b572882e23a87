/*
 * Passes clicks on its view to FileActivity.handleBack.
 */
package com.norvevex.premium.activity;

import android.view.View;

class FileBackClickListener implements View.OnClickListener {
    FileBackClickListener(FileActivity activity) {
        this.activity = activity;
    }

    final FileActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.handleBack();
    }
}
