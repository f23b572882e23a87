/*
 * When the dialog button is pressed, returns the activity's current path to the caller under the
 * "path" extra with result code 1 and closes FileActivity, the same result shape
 * FilePickerListener sends on confirm.
 */
package com.norvevex.premium.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ReturnPathDialogListener implements DialogInterface.OnClickListener {
    ReturnPathDialogListener(FileActivity activity) {
        this.activity = activity;
    }

    final FileActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("path", activity.currentPath);
        activity.setResult(1, intent);
        activity.finish();
    }
}
