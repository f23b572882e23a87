/*
 * Handles the confirm button of FileActivity's new-folder dialog. The trimmed name is joined to
 * the activity's current path; if nothing exists there, the folder is created, the listing is
 * refreshed and the dialog closes. An empty name or an existing file or folder only shows a toast
 * and leaves the dialog open.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

class CreateFolderClickListener implements View.OnClickListener {
    CreateFolderClickListener(FileActivity activity, EditText nameInput, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    final FileActivity activity;
    final EditText nameInput;
    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        String folderName = this.nameInput.getText().toString().trim();
        if ("".equals(folderName)) {
            Toast.makeText(this.activity, "Please input folder name", Toast.LENGTH_SHORT).show();
            return;
        }
        File newFolder = new File(this.activity.currentPath + "/" + folderName);
        if (!newFolder.exists()) {
            newFolder.mkdirs();
            // Reloads the same directory so that the new folder appears in the list.
            this.activity.navigateTo(new File(this.activity.currentPath).getPath());
            this.dialog.dismiss();
            return;
        }
        Toast.makeText(this.activity, "File exist", Toast.LENGTH_SHORT).show();
    }
}
