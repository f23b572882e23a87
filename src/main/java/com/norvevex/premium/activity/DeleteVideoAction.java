package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

class DeleteVideoAction implements f.c.b_2<VideoFileInfo> {
    final VideoListActivity activity;

    DeleteVideoAction(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(VideoFileInfo item){
        // remove(Object) drops only the first element equal to item. The view is then redrawn and
        // checked for emptiness.
        activity.videoList.remove(item);
        activity.adapter.c();
        activity.updateEmptyView();
    }
}
