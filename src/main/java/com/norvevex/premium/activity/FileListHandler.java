/*
 * Receiving half of the folder load started by FileLoadThread. When a message arrives, it builds a
 * fresh FileOperator, sorts activity.fileItems with it and installs a new FileManagementAdapter on
 * the list view.
 */
package com.norvevex.premium.activity;

import android.os.Handler;
import android.os.Message;

import com.norvevex.premium.adapter.FileManagementAdapter;
import com.norvevex.premium.filemanager.FileOperator;

import java.util.ArrayList;

class FileListHandler
        extends Handler {
    final FileManagementActivity activity;

    FileListHandler(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A null result from the loader becomes an empty list, so sorting and the adapter always
        // get a list.
        if (this.activity.fileItems == null) {
            this.activity.fileItems = new ArrayList<>();
        }
        // msg.obj is not read. The list comes from the activity field the thread already set.
        this.activity.fileOperator = new FileOperator(this.activity);
        this.activity.fileOperator.sortList(this.activity.fileItems);
        this.activity.fileAdapter = new FileManagementAdapter(this.activity, this.activity.fileOperator);
        this.activity.listView.setAdapter(this.activity.fileAdapter);
    }
}
