package com.norvevex.premium.adapter;

import android.view.View;

/**
 * Cancel button of the restore dialog. It only calls a() on the dialog.
 */
class DialogDismissListener implements View.OnClickListener {
    final me.drakeet.materialdialog.MaterialDialog dialog;
    final ItemMenuItemClickListener     itemListener;


    DialogDismissListener(ItemMenuItemClickListener itemListener, me.drakeet.materialdialog.MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
