/*
 * Cancel handler for the new-folder dialog. It does nothing, so the dialog simply closes.
 */
package com.norvevex.premium.activity;

import android.content.DialogInterface;

class NewFolderCancelListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    NewFolderCancelListener(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
