/*
 * Positive button of the folder dialog built by FolderPickClickListener. It passes the chosen
 * folder's path to onFolderConfirm.
 */
package com.norvevex.premium.adapter;

import android.content.DialogInterface;

class FolderConfirmListener implements DialogInterface.OnClickListener {
    final FolderPickClickListener pickListener;


    FolderConfirmListener(FolderPickClickListener pickListener) {
        this.pickListener = pickListener;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback is read from the adapter at click time, not when the dialog was built.
        this.pickListener.adapter.listener.onFolderConfirm(this.pickListener.folder.getPath());
    }
}
