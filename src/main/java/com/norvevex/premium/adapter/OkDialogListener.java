package com.norvevex.premium.adapter;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Button of the info dialog. It only dismisses the dialog and changes nothing.
 */
class OkDialogListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final ItemMenuItemClickListener     itemListener;


    OkDialogListener(ItemMenuItemClickListener itemListener, MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
