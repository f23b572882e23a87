/*
 * Positive button of the delete dialog. It removes the video's database row and then its file,
 * posts the removed item and a refresh notice on RxBus, and closes the dialog.
 */
package com.norvevex.premium.adapter;

import android.view.View;

import com.norvevex.premium.filemanager.RxBus;

import me.drakeet.materialdialog.MaterialDialog;

class DeleteFileListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final ItemMenuItemClickListener     itemListener;


    DeleteFileListener(ItemMenuItemClickListener itemListener, MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // The row is deleted by id and the file by path, both through the adapter's helpers, in
        // that order.
        this.itemListener.menuListener.adapter.deleteById(this.itemListener.menuListener.info.getId());
        this.itemListener.menuListener.adapter.deleteFile(this.itemListener.menuListener.info.getVideopath());
        RxBus.getInstance().post("del", this.itemListener.menuListener.info);
        RxBus.getInstance().post("refresh", "refresh");
        this.dialog.dismiss();
    }
}
