/*
 * Toggles a video's Collection flag when its star is tapped. The in-memory VideoFileInfo changes
 * first, then the same value is written to its database row by id through LitePal, and the updated
 * object is posted on RxBus under "Collection". No rebind happens here, so the star image changes
 * only when an RxBus subscriber or a later bind refreshes the row.
 */
package com.norvevex.premium.adapter;

import android.content.ContentValues;
import android.view.View;

import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import org.litepal.crud.DataSupport;

class CollectionToggleListener implements View.OnClickListener {
    final VideoFileInfo    info;
    final VideoListAdapter adapter;


    CollectionToggleListener(VideoListAdapter adapter, VideoFileInfo info) {
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public void onClick(View view) {
        ContentValues values;
        int collection;
        // 0 means a favourite: it becomes 1 (not a favourite); any other value becomes 0.
        if (this.info.getCollection() == 0) {
            this.info.setCollection(1);
            values = new ContentValues();
            collection = 1;
        } else {
            this.info.setCollection(0);
            values = new ContentValues();
            collection = 0;
        }
        // Only the Collection column is written; the other stored fields of the row stay as they
        // are.
        values.put("Collection", Integer.valueOf(collection));
        DataSupport.update(VideoFileInfo.class, values, this.info.getId());
        RxBus.getInstance().post("Collection", this.info);
    }
}
