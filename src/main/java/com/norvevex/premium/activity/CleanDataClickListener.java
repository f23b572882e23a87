/*
 * Confirm handler for the clear-data dialog: in the VideoFileInfo table it sets Collection to 1
 * wherever it is 0, then does the same for history. It posts a clean event on RxBus after each
 * update, then closes the dialog and shows a toast.
 */
package com.norvevex.premium.activity;

import android.content.ContentValues;
import android.view.View;
import android.widget.Toast;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import me.drakeet.materialdialog.MaterialDialog;

import org.litepal.crud.DataSupport;

class CleanDataClickListener
        implements View.OnClickListener {
    final SettingActivity activity;
    final MaterialDialog dialog;

    CleanDataClickListener(SettingActivity activity, MaterialDialog materialDialog) {
        this.activity = activity;
        this.dialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        ContentValues values = new ContentValues();
        values.put("Collection", "1");
        // Only rows still at 0 match, so a second run changes nothing. The post comes after the
        // update, so subscribers that reload already see the change.
        DataSupport.updateAll(VideoFileInfo.class, values, "Collection = ?", "0");
        RxBus.getInstance().post("clean", "cleanCollection");
        values = new ContentValues();
        values.put("history", "1");
        DataSupport.updateAll(VideoFileInfo.class, values, "history = ?", "0");
        RxBus.getInstance().post("clean", "cleanHistory");
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.cleardate, Toast.LENGTH_SHORT).show();
    }
}
