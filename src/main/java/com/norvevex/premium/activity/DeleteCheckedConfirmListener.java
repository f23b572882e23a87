/*
 * Confirm handler for deleting every checked file: it deletes activity.selectedFiles through
 * fileLoader, leaves checkable and edit mode, reloads the current folder and restores the scroll
 * position.
 */
package com.norvevex.premium.activity;

import android.content.DialogInterface;

import java.io.File;
import java.util.HashMap;

class DeleteCheckedConfirmListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;

    DeleteCheckedConfirmListener(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.clearSelection();
        this.activity.fileLoader.deleteFile(this.activity.selectedFiles);
        // The first visible row is read before the refresh, so the list can scroll back to it
        // afterwards.
        int index = this.activity.listView.getFirstVisiblePosition();
        this.activity.setCheckable(false);
        this.activity.setEditMode(false);
        this.activity.refresh(this.activity.currentPath);
        this.activity.listView.setSelection(index);
    }
}
