/*
 * Copies a video's collection flag from the database into the matching play-history entries and
 * redraws those rows.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;
import rx.functions.Action1;

//更新历史记录中的收藏状态
class HistoryCollectionAction implements Action1<VideoFileInfo> {
    final PlayHistoryFragment fragment;

    HistoryCollectionAction(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(VideoFileInfo info) {
        // Rereads the row by id, so the flag copied is the stored value and not the one carried by
        // the event.
        VideoFileInfo stored = DataSupport.find(VideoFileInfo.class, info.getId());

        // The loop does not stop at the first match, so every entry with that id is updated.
        for (int i = 0; i < this.fragment.historyList.size(); ++i) {
            if (this.fragment.historyList.get(i).getId() == stored.getId()) {
                VideoFileInfo item = this.fragment.historyList.get(i);
                item.setCollection(stored.getCollection());
                this.fragment.historyList.set(i, item);
                this.fragment.historyAdapter.notifyItemChanged(i);
            }
        }

        this.fragment.updateEmptyView();
    }
}
