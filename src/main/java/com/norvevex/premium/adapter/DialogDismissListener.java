package com.norvevex.premium.adapter;

import android.view.View;

/**
 * Cancel button of the hide dialog. It only dismisses the dialog.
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
