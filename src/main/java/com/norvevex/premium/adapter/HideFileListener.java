/*
 * Positive button of the hide dialog. It renames the video file to its title with the .lwt
 * extension in the same folder, and stores hide 0, the new path and the original suffix in the
 * database row. It then posts the item under "del" and a refresh notice on RxBus, and closes the
 * dialog.
 */
package com.norvevex.premium.adapter;

import android.content.ContentValues;
import android.view.View;

import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import java.io.File;

import org.litepal.crud.DataSupport;

import me.drakeet.materialdialog.MaterialDialog;

class HideFileListener implements View.OnClickListener {
    final MaterialDialog dialog;
    final ItemMenuItemClickListener     itemListener;


    HideFileListener(ItemMenuItemClickListener itemListener, MaterialDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        File file = new File(this.itemListener.menuListener.info.getVideopath());
        // For example, movies/clip.mp4 titled clip becomes movies/clip.lwt.
        file.renameTo(new File(file.getParent() + "/" + this.itemListener.menuListener.info.getVideotitle() + ".lwt"));
        // A File object does not change on renameTo, so file.getParent() still gives the original
        // folder and this path equals the rename target.
        String newPath = file.getParent() + "/" + this.itemListener.menuListener.info.getVideotitle() + ".lwt";
        ContentValues values = new ContentValues();
        values.put("hide", Integer.valueOf(0));
        values.put("videopath", newPath);
        // The old extension is kept so a restore can rebuild the name, as in clip.lwt back to
        // clip.mp4.
        values.put("Suffixname", this.itemListener.menuListener.info.getSuffixname());
        DataSupport.update(VideoFileInfo.class, values, this.itemListener.menuListener.info.getId());
        RxBus.getInstance().post("del", this.itemListener.menuListener.info);
        RxBus.getInstance().post("refresh", "refresh");
        this.dialog.dismiss();
    }
}
