/*
 * Cancel handler for the single-file delete dialog. It does nothing, so the dialog simply closes.
 */
package com.norvevex.premium.activity;

import android.content.DialogInterface;

class FileDeleteCancelListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    FileDeleteCancelListener(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
