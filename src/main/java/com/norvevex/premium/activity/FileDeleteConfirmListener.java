/*
 * Confirm handler for deleting one file: it takes the FILE entry of the map at selectedPosition in
 * fileItems, deletes it through fileLoader and reloads the current folder.
 */
package com.norvevex.premium.activity;

import android.content.DialogInterface;

import java.io.File;

class FileDeleteConfirmListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    FileDeleteConfirmListener(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedPosition must still be a valid index into fileItems here.
        this.activity.fileLoader.deleteFile(
                (File) this.activity.fileItems.get(this.activity.selectedPosition).get("FILE"));
        this.activity.refresh(this.activity.currentPath);
    }
}
