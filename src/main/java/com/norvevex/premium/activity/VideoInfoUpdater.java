package com.norvevex.premium.activity;

import com.norvevex.premium.bean.VideoFileInfo;

import org.litepal.crud.DataSupport;

class VideoInfoUpdater implements f.c.b_2<VideoFileInfo> {
    final VideoListActivity activity;

    VideoInfoUpdater(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(VideoFileInfo videoFileInfo) {
        VideoFileInfo newInfo= DataSupport.find(VideoFileInfo.class, videoFileInfo.getId());
        for(int i=0;i<activity.videoList.size();i++){
            if(activity.videoList.get(i).getId()==newInfo.getId()){
                activity.videoList.set(i,newInfo);
                activity.adapter.notifyItemChanged(i);

            }

        }


        activity.updateEmptyView();
    }
}
