package com.norvevex.premium.activity;

import android.content.DialogInterface;

/**
 * Button handler that does nothing. Any closing comes from the dialog itself.
 */
class FileManagementDialogDismissListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    FileManagementDialogDismissListener(FileManagementActivity fileManagementActivity) {
        this.activity = fileManagementActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
