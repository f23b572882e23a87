package com.norvevex.premium.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.norvevex.premium.R;
import com.norvevex.premium.filemanager.RxBus;

import java.io.File;

import me.drakeet.materialdialog.MaterialDialog;

class RenameFileListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final EditText                      input;
    final String                        suffix;
    final ItemMenuItemClickListener     itemListener;


    RenameFileListener(ItemMenuItemClickListener itemListener, EditText input, String suffix, MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.input = input;
        this.suffix = suffix;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Input is trimmed first, so spaces only counts as empty. On any error a toast shows
        // and the dialog stays open.
        String inputText = this.input.getText().toString().trim();
        if (inputText.equals(""))
            Toast.makeText(this.itemListener.menuListener.adapter.context, R.string.name_error_empty, Toast.LENGTH_SHORT).show();
        else if (inputText.equals(this.itemListener.menuListener.info.getVideotitle()))
            Toast.makeText(this.itemListener.menuListener.adapter.context, R.string.name_error_same, Toast.LENGTH_SHORT).show();
        else {
            File oldFile = new File(this.itemListener.menuListener.info.getVideopath());
            // The suffix is kept and only the base name changes: /dir/old.mp4 with input new gives
            // /dir/new.mp4.
            File newFile = new File(oldFile.getParent() + "/" + inputText + "." + this.suffix);
            // A name that another file has (renameTo would replace that file) or a failed rename (a name with a
            // path separator, say) leaves the files, the row and the dialog as they were.
            if (newFile.exists() || !oldFile.renameTo(newFile)) {
                Toast.makeText(this.itemListener.menuListener.adapter.context, R.string.rename_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            this.itemListener.menuListener.info.setVideopath(oldFile.getParent() + "/" + inputText + "." + this.suffix);
            this.itemListener.menuListener.info.setVideotitle(inputText);
            this.itemListener.menuListener.info.update(this.itemListener.menuListener.info.getId());
            RxBus.getInstance().post("rename", this.itemListener.menuListener.info);
            ((InputMethodManager) this.itemListener.menuListener.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            this.dialog.dismiss();
        }
    }
}
