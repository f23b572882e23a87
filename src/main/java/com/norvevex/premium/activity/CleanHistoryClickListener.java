/*
 * On click, closes the dialog, sets history to "1" on every VideoFileInfo row whose history is
 * "0", and posts ("clean", "cleanHistory") on RxBus.
 */
package com.norvevex.premium.activity;

import android.content.ContentValues;
import android.view.View;

import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import me.drakeet.materialdialog.MaterialDialog;

import org.litepal.crud.DataSupport;

class CleanHistoryClickListener implements View.OnClickListener {
    final MainActivity activity;
    final MaterialDialog dialog;

    CleanHistoryClickListener(MainActivity mainActivity, MaterialDialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        ContentValues contentValues = new ContentValues();
        contentValues.put("history", "1");
        // Rows with any other history value are left as they are, and the RxBus post happens only
        // after this update call.
        DataSupport.updateAll(VideoFileInfo.class, contentValues, "history = ?", "0");
        RxBus.getInstance().post("clean", "cleanHistory");
    }
}
