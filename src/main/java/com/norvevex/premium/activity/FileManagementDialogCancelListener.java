package com.norvevex.premium.activity;

import android.content.DialogInterface;

/**
 * Button handler that does nothing. Any closing comes from the dialog itself.
 */
class FileManagementDialogCancelListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    FileManagementDialogCancelListener(FileManagementActivity fileManagementActivity) {
        this.activity = fileManagementActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
