/*
 * Replaces renamed videos in the play-history list with their stored rows.
 */
package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;
import rx.functions.Action1;

//重命名历史记录
class HistoryRenameAction implements Action1<VideoFileInfo> {

    final PlayHistoryFragment fragment;

    HistoryRenameAction(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(VideoFileInfo info) {
        //数据库中找到
        VideoFileInfo stored = DataSupport.find(VideoFileInfo.class, info.getId());

        for (int i = 0; i < this.fragment.historyList.size(); ++i) {
            if (this.fragment.historyList.get(i).getId() == stored.getId()) {
                //重命名历史记录
                this.fragment.historyList.set(i, stored);
                this.fragment.historyAdapter.notifyItemChanged(i);
            }
        }

    }
}
