/*
 * Handles a folder's radio button. It marks that row as selected in the adapter and rebinds every
 * row, so the earlier pick is cleared. It then opens a confirm dialog that shows the path. Ok goes
 * to FolderConfirmListener and onFolderConfirm; Cancel only closes the dialog and leaves the
 * selection in place.
 */
package com.norvevex.premium.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.FileEntry;

class FolderPickClickListener implements View.OnClickListener {
    final FileEntry                          folder;
    final FolderListAdapter                  adapter;
    final int                                position;
    final FolderListAdapter.FolderViewHolder holder;


    FolderPickClickListener(FolderListAdapter adapter, int position, FolderListAdapter.FolderViewHolder holder, FileEntry folder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.folder = folder;
    }


    @Override
    public void onClick(View view) {
        // Set before notifyDataSetChanged so the rebind reads the new index.
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
        View dialogView = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_folder, (ViewGroup) this.holder.itemView.findViewById(R.id.layoutDialog));
        ((TextView) dialogView.findViewById(R.id.video_path)).setText(this.folder.getPath());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.adapter.context);
        dialogBuilder.setMessage("Select folder");
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.setPositiveButton("ok", new FolderConfirmListener(this));
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        // AlertDialog creates its buttons only when shown, so the button colours are set after
        // show().
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.adapter.context.getResources().getColor(R.color.color_3));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.adapter.context.getResources().getColor(R.color.color_7));
    }
}
