/*
 * Click handler that closes the file manager screen by finishing the activity.
 */
package com.norvevex.premium.activity;

import android.view.View;

class FileManagementCloseListener
        implements View.OnClickListener {
    final FileManagementActivity activity;

    FileManagementCloseListener(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
