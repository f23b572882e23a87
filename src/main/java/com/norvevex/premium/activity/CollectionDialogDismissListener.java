package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * "no" button of the favorites clear dialog. It only calls dialog.dismiss(), and favorites stay as they
 * are.
 */
class CollectionDialogDismissListener implements View.OnClickListener {
    final MainActivity activity;
    final MaterialDialog dialog;

    CollectionDialogDismissListener(MainActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
