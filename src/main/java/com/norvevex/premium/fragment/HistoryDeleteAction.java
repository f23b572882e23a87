package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

class HistoryDeleteAction implements f.c.b_2<VideoFileInfo> {

    final PlayHistoryFragment fragment;

    HistoryDeleteAction(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }//删除播放历史

    @Override
    public void a(VideoFileInfo info) {
        // Removal uses VideoFileInfo equality. If nothing matches, the list is unchanged.
        this.fragment.historyList.remove(info);
        this.fragment.historyAdapter.c();
        this.fragment.updateEmptyView();
    }
}
