package com.norvevex.premium.adapter;

import android.view.View;

/**
 * Button of the info dialog. It only dismisses the dialog and changes nothing.
 */
class OkDialogListener implements View.OnClickListener {
    final me.drakeet.materialdialog.MaterialDialog dialog;
    final ItemMenuItemClickListener     itemListener;


    OkDialogListener(ItemMenuItemClickListener itemListener, me.drakeet.materialdialog.MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
