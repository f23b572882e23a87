package com.norvevex.premium.activity;

import android.content.DialogInterface;

/**
 * Button handler that does nothing. Any closing comes from the dialog itself.
 */
class FileManagementDialogNeutralListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    FileManagementDialogNeutralListener(FileManagementActivity fileManagementActivity) {
        this.activity = fileManagementActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
