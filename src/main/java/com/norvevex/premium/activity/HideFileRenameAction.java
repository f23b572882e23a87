package com.norvevex.premium.activity;

import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;
import rx.functions.Action1;

/**
 * Reloads one VideoFileInfo from the database and puts it into the activity's hiddenFiles.
 */
class HideFileRenameAction implements Action1<VideoFileInfo> {
        final HideFileActivity activity;
        final VideoListAdapter adapter;

        HideFileRenameAction(HideFileActivity hideFileActivity, VideoListAdapter videoListAdapter) {
                this.activity = hideFileActivity;
                this.adapter = videoListAdapter;
        }

        @Override
        public void call(VideoFileInfo t) {
            // The stored copy is used, so hiddenFiles gets the database values rather than t
            // itself.
            VideoFileInfo stored = DataSupport.find(VideoFileInfo.class, t.getId());// 根据传入的id的值找到相应的那条数据
            // Every entry with a matching id is replaced and redrawn at its index; the loop does
            // not stop at the first match.
            for (int i = 0; i < activity.hiddenFiles.size(); i++) {
                if (activity.hiddenFiles.get(i).getId() == stored.getId()) {
                    activity.hiddenFiles.set(i, stored);
                    adapter.notifyItemChanged(i);
                }
            }
        }
}
