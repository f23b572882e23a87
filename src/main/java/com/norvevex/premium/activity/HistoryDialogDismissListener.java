/*
 * Button handler for a MainActivity MaterialDialog. A click only dismisses the dialog given at
 * construction and leaves everything else as it was.
 */
package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

class HistoryDialogDismissListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final MainActivity activity;

    HistoryDialogDismissListener(MainActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();


    }
}
