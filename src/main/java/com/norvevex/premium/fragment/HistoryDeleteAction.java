/*
 * Drops a deleted video from the play-history list and redraws the list.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;
import rx.functions.Action1;

class HistoryDeleteAction implements Action1<VideoFileInfo> {

    final PlayHistoryFragment fragment;

    HistoryDeleteAction(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }//删除播放历史

    @Override
    public void call(VideoFileInfo info) {
        // remove(Object) drops the first element equal to info and leaves the list unchanged if
        // none matches.
        this.fragment.historyList.remove(info);
        this.fragment.historyAdapter.notifyDataSetChanged();
        this.fragment.updateEmptyView();
    }
}
