/*
 * Background loader: it lists currentPath through fileLoader, stores the result in
 * activity.fileItems, then messages activity.handler so the list is rebuilt on the handler's
 * thread.
 */
package com.norvevex.premium.activity;

import android.os.Message;

class FileLoadThread
        extends Thread {
    final FileManagementActivity activity;

    FileLoadThread(FileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        this.activity.fileItems = this.activity.fileLoader.loadFiles(this.activity.currentPath);
        Message message = new Message();
        message.obj = this.activity.fileItems;
        this.activity.handler.sendMessage(message);
    }
}
