/*
 * Confirm handler for the new-folder dialog: it checks the typed name and asks fileLoader to
 * create the folder under currentPath. It reloads the folder on success and otherwise shows an
 * alert.
 */
package com.norvevex.premium.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.norvevex.premium.R;

import java.io.File;

class NewFolderConfirmListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;
    final EditText nameInput;

    NewFolderConfirmListener(FileManagementActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The event is logged under the name NewFloder before any checks, so attempts that fail
        // validation are logged too.
        FileManagementActivity.logEvent("NewFloder");
        // Trimmed, so input of only spaces gets the empty-name message.
        String folderName = this.nameInput.getText().toString().trim();
        String error = null;
        if (folderName.equals("")) {
            error = this.activity.getResources().getString(R.string.new_folder_name_empty);
        } else if (folderName.contains(File.separator)) {
            error = this.activity.getResources().getString(R.string.new_folder_name_invalid);
        } else if (this.activity.fileLoader.createFolder(this.activity.currentPath + File.separator + folderName)) {
            this.activity.refresh(this.activity.currentPath);
        } else {
            error = this.activity.getResources().getString(R.string.new_folder_failed);
        }
        // error is null only after a successful create. The alert's OK button has no listener and
        // only closes it.
        if (error != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage(error);
            builder.setPositiveButton(this.activity.getString(R.string.dialog_ok), null);
            builder.show();
        }
    }
}
