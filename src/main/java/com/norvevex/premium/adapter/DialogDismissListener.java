package com.norvevex.premium.adapter;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Cancel button of the hide dialog. It only dismisses the dialog.
 */
class DialogDismissListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final ItemMenuItemClickListener     itemListener;


    DialogDismissListener(ItemMenuItemClickListener itemListener, MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
