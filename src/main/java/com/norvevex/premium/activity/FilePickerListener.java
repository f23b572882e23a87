/*
 * Reacts to folder-list events in FileActivity: clicking a folder switches the activity into
 * select mode and navigates into it, and confirming a folder finishes the activity with result
 * code 1 and the chosen path under the "path" extra.
 */
package com.norvevex.premium.activity;

import android.content.Intent;

import com.norvevex.premium.adapter.FolderListAdapter;

import java.io.File;

class FilePickerListener implements FolderListAdapter.OnFolderSelectListener {
    FilePickerListener(FileActivity activity) {
        this.activity = activity;
    }

    final FileActivity activity;

    @Override
    public void onFolderClick(String path) {
        this.activity.inSelectMode = true;

        try {
            File currentFile = new File(path);
            this.activity.navigateTo(currentFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFolderConfirm(String path) {
        //return
        Intent intent = new Intent();
        intent.putExtra("path", path);
        this.activity.setResult(1, intent);
        this.activity.finish();
    }
}
