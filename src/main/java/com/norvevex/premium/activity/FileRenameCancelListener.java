/*
 * Cancel handler for the rename dialog. It does nothing, so the dialog simply closes.
 */
package com.norvevex.premium.activity;

import android.content.DialogInterface;

class FileRenameCancelListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    FileRenameCancelListener(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
