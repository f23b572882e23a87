/*
 * After a rename, reloads the video's record from the LitePal database by id and swaps the fresh
 * copy into VideoListActivity's list, redrawing only the matching rows.
 */
package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;
import rx.functions.Action1;

class RenameVideoAction implements Action1<VideoFileInfo> {
    final VideoListActivity activity;

    RenameVideoAction(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(VideoFileInfo item){
        // The event item's id serves only as a lookup key; the stored row supplies the current
        // name.
        final VideoFileInfo renamed = DataSupport.find(
                VideoFileInfo.class,
                item.getId());
        for (int i = 0; i < activity.videoList.size(); i++) {
            VideoFileInfo eachItem = activity.videoList.get(i);
            // The loop does not stop at the first match, so every entry with that id is replaced
            // and each one is notified.
            if (eachItem.getId() == renamed.getId()) {
                activity.videoList.set(i, renamed);
                activity.adapter.notifyItemChanged(i);
            }
        }
    }
}
