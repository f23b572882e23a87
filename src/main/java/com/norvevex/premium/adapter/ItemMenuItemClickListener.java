/*
 * Carries out a picked popup menu item for one video. The delete, hide and info branches each
 * build a MaterialDialog with its content and extra buttons, then choose a positive text and
 * listener. That button is set and the dialog is shown at the end of the method. Restore, rename
 * and share finish inside their branch and return early, and an unknown id does nothing. Every
 * path returns false. All state is reached through menuListener: the adapter's context and video
 * list, the VideoFileInfo and the row holder.
 */
package com.norvevex.premium.adapter;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import java.io.File;

import org.litepal.crud.DataSupport;

import me.drakeet.materialdialog.MaterialDialog;

class ItemMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final ItemMenuClickListener menuListener;


    ItemMenuItemClickListener(ItemMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MaterialDialog dialog;
        String positiveText;
        View.OnClickListener               positiveListener;
        int                                itemId       = menuItem.getItemId();
        if (itemId == R.id.action_delete) {
            // Delete: the positive button goes to DeleteFileListener, which removes both the row
            // and the file; Cancel only dismisses.
            dialog = new MaterialDialog(this.menuListener.adapter.context);
            dialog.setContentView(LayoutInflater.from(this.menuListener.adapter.context).inflate(R.layout.dialog_delete, null));
            dialog.setNegativeButton(this.menuListener.adapter.context.getString(R.string.title_cancel), new CancelDialogListener(this, dialog));
            positiveText = this.menuListener.adapter.context.getString(R.string.title_delete);
            positiveListener = new DeleteFileListener(this, dialog);
        } else if (itemId == R.id.action_hide) {
            // Hide 0 means the video is hidden. Restoring happens at once with no dialog, while a
            // visible video gets the hide dialog instead.
            if (this.menuListener.info.getHide() == 0) {
                // Restore: the .lwt file is renamed back to title plus stored suffix, so
                // movies/clip.lwt with suffix mp4 becomes movies/clip.mp4, and hide becomes 1.
                File file = new File(this.menuListener.info.getVideopath());
                file.renameTo(new File(file.getParent() + "/" + this.menuListener.info.getVideotitle() + "." + this.menuListener.info.getSuffixname()));
                ContentValues values = new ContentValues();
                values.put("hide", Integer.valueOf(1));
                // The stored path is absolute, built from the same folder and name as the rename
                // target.
                values.put("videopath", new File(file.getParent() + "/" + this.menuListener.info.getVideotitle() + "." + this.menuListener.info.getSuffixname()).getAbsolutePath());
                DataSupport.update(VideoFileInfo.class, values, this.menuListener.info.getId());
                // The row leaves the shared list before notifyItemRemoved is called. Both calls use the same
                // holder.getLayoutPosition() value.
                this.menuListener.adapter.videos.remove(this.menuListener.holder.getLayoutPosition());
                this.menuListener.adapter.notifyItemRemoved(this.menuListener.holder.getLayoutPosition());
                // "ishide" tells other screens that a video left the hidden set; this adapter's
                // own list was already updated above.
                RxBus.getInstance().post("ishide", "ishide");
                return false;
            }
            // Hide: a visible video gets the dialog_restore layout, and its positive button goes
            // to HideFileListener, which renames the file to .lwt and marks it hidden.
            dialog = new MaterialDialog(this.menuListener.adapter.context);
            dialog.setContentView(LayoutInflater.from(this.menuListener.adapter.context).inflate(R.layout.dialog_restore, null));
            dialog.setNegativeButton(this.menuListener.adapter.context.getString(R.string.title_cancel), new DialogDismissListener(this, dialog));
            positiveText = this.menuListener.adapter.context.getString(R.string.title_delete);
            positiveListener = new HideFileListener(this, dialog);

        } else if (itemId == R.id.action_rename) {
            View content = LayoutInflater.from(this.menuListener.adapter.context).inflate(R.layout.dialog_edittext, null);
            MaterialDialog renameDialog = new MaterialDialog(this.menuListener.adapter.context);
            EditText editText = content.findViewById(R.id.videoname);
            String name = this.menuListener.info.getVideotitle();
            // A hidden video's file ends in .lwt, so a rename keeps that extension, while a
            // visible video keeps its stored suffix.
            String suffix = this.menuListener.info.getHide() == 0 ? "lwt" : this.menuListener.info.getSuffixname();
            editText.setText(name);
            renameDialog.setContentView(content);

            // RenameFileListener checks the new name and closes the dialog only when the rename
            // succeeds.
            renameDialog.setPositiveButton(this.menuListener.adapter.context.getString(R.string.title_ok), new RenameFileListener(this, editText, suffix, renameDialog));
            renameDialog.setNegativeButton(this.menuListener.adapter.context.getString(R.string.cancel), new CloseDialogListener(this, renameDialog));
            renameDialog.show();
            return false;
        } else if (itemId == R.id.action_info) {
            // Info: the dialog is filled from the stored VideoFileInfo fields only; the file
            // itself is not read.
            dialog = new MaterialDialog(this.menuListener.adapter.context);
            View infoView = LayoutInflater.from(this.menuListener.adapter.context).inflate(R.layout.dialog_info, null);

            TextView vname = infoView.findViewById(R.id.vname);
            TextView vsize = infoView.findViewById(R.id.vsize);
            TextView vpath = infoView.findViewById(R.id.vpath);
            TextView vsuffix = infoView.findViewById(R.id.vsuffix);
            TextView vpower = infoView.findViewById(R.id.vpower);

            vname.setText(this.menuListener.info.getVideotitle());
            vsize.setText(this.menuListener.info.getVideosize());
            vpath.setText(this.menuListener.info.getVideopath());

            vsuffix.setText(this.menuListener.info.getSuffixname());
            vpower.setText(this.menuListener.info.getPower());

            dialog.setTitle(this.menuListener.adapter.context.getString(R.string.title_info));
            dialog.setContentView(infoView);
            positiveText = this.menuListener.adapter.context.getString(R.string.title_ok);
            // OkDialogListener only dismisses the dialog.
            positiveListener = new OkDialogListener(this, dialog);

        } else if (itemId == R.id.action_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.menuListener.info.getVideopath())));
            shareIntent.setType("video/*");
            this.menuListener.adapter.context.startActivity(Intent.createChooser(shareIntent, "share"));
            return false;
        } else
            return false;

        // Reached only from the delete, hide and info branches, and each of them sets dialog,
        // positiveText and positiveListener.
        dialog.setPositiveButton(positiveText, positiveListener);
        dialog.show();
        return false;
    }
}
