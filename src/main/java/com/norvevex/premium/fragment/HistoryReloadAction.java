/*
 * Rereads the play-history rows when a "history" bus event arrives; the event's value is not used.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;
import rx.functions.Action1;

//重新查询播放历史数据列表
class HistoryReloadAction implements Action1<VideoFileInfo> {
    final PlayHistoryFragment fragment;

    HistoryReloadAction(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(VideoFileInfo info) {
        // Refilled in place rather than reassigned, because the adapter and the click listener
        // both hold this list object.
        this.fragment.historyList.clear();
        this.fragment.historyList.addAll(DataSupport.where("history = ?", String.valueOf(0)).find(VideoFileInfo.class));
        this.fragment.updateEmptyView();
        this.fragment.historyAdapter.notifyDataSetChanged();
    }
}
