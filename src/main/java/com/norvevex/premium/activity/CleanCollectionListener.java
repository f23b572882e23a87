/*
 * Clears the collection from a dialog button: on click it rewrites the Collection column across
 * the VideoFileInfo table, posts "clean" with "cleanCollection" on the shared RxBus, then
 * dismisses the dialog.
 */
package com.norvevex.premium.activity;

import android.content.ContentValues;
import android.view.View;

import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import me.drakeet.materialdialog.MaterialDialog;

import org.litepal.crud.DataSupport;

class CleanCollectionListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final MainActivity activity;

    CleanCollectionListener(MainActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // every video marked "0" in Collection gets "1"
        ContentValues contentValues = new ContentValues();

        contentValues.put("Collection", "1");
        DataSupport.updateAll(VideoFileInfo.class, contentValues, "Collection = ?", "0");
        // Posted after updateAll has run, so any subscriber that re-queries the table sees the
        // rewritten rows.
        RxBus.getInstance().post("clean", "cleanCollection");

        dialog.dismiss();


    }
}
