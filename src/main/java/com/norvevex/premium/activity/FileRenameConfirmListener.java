/*
 * Confirm handler for the rename dialog: it checks the typed name and renames target into
 * currentPath through fileLoader. It reloads the folder on success and otherwise shows an alert
 * with one of three messages.
 */
package com.norvevex.premium.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.norvevex.premium.R;

import java.io.File;

class FileRenameConfirmListener
        implements DialogInterface.OnClickListener {
    final FileManagementActivity activity;
    final EditText nameInput;
    final File target;

    FileRenameConfirmListener(FileManagementActivity activity, EditText nameInput, File target) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileManagementActivity.logEvent("Rename");
        // Trimming first means a name made only of spaces counts as empty.
        String fileName = this.nameInput.getText().toString().trim();
        String message = null;
        if (fileName.equals("")) {
            message = this.activity.getResources().getString(R.string.rename_name_empty);
        } else if (fileName.contains(File.separator)) {
            message = this.activity.getResources().getString(R.string.rename_name_invalid);
        } else if (this.activity.fileLoader.rename(this.target.getAbsolutePath(),
                this.activity.currentPath + File.separator + fileName)) {
            this.activity.refresh(this.activity.currentPath);
        } else {
            message = this.activity.getResources().getString(R.string.rename_failed);
        }
        // message is null only after a successful rename. The alert's OK button has no listener,
        // so it just closes.
        if (message != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage(message);
            builder.setPositiveButton(this.activity.getString(R.string.dialog_ok), null);
            builder.show();
        }
    }
}
