/*
 * Row click for the folder list. It reports the folder's path to onFolderClick, while the radio
 * button goes through selection and a confirm dialog.
 */
package com.norvevex.premium.adapter;

import android.view.View;

import com.norvevex.premium.bean.FileEntry;

class FolderItemClickListener implements View.OnClickListener {
    final FolderListAdapter adapter;
    final FileEntry         folder;


    FolderItemClickListener(FolderListAdapter adapter, FileEntry folder) {
        this.adapter = adapter;
        this.folder = folder;
    }


    @Override
    public void onClick(View view) {
        // Read into a local so the null check and the call use the same reference. With no
        // listener set, the click does nothing.
        FolderListAdapter.OnFolderSelectListener folderSelectListener = this.adapter.listener;
        if (folderSelectListener != null)
            folderSelectListener.onFolderClick(this.folder.getPath());
    }
}
