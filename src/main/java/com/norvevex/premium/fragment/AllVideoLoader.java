package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;

//所有视频加载
class AllVideoLoader implements f.f_2.a_2<List<VideoFileInfo>> {

    final AllVideoFragment fragment;

    AllVideoLoader(AllVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.l<? super List<VideoFileInfo>> subscriber) {
        this.fragment.videoList = DataSupport.where("hide = ?", String.valueOf(1)).find(VideoFileInfo.class);
        subscriber.b(this.fragment.videoList);
    }
}
