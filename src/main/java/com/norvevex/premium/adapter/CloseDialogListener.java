package com.norvevex.premium.adapter;

import android.view.View;

/**
 * Cancel button of the rename dialog. It only dismisses the dialog.
 */
class CloseDialogListener implements View.OnClickListener {
    final me.drakeet.materialdialog.MaterialDialog dialog;
    final ItemMenuItemClickListener     itemListener;


    CloseDialogListener(ItemMenuItemClickListener itemListener, me.drakeet.materialdialog.MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
