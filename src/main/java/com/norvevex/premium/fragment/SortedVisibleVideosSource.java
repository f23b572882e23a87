package com.norvevex.premium.fragment;

import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

class SortedVisibleVideosSource implements Observable.OnSubscribe<List<VideoFileInfo>> {

    final SortedVisibleVideosTrigger sortedVisibleVideosTrigger;
    final String sort;

    SortedVisibleVideosSource(SortedVisibleVideosTrigger sortedVisibleVideosTrigger, String sort) {
        this.sortedVisibleVideosTrigger = sortedVisibleVideosTrigger;
        this.sort = sort;
    }

    /**
     * Runs on the io scheduler. sort must be non-null, because a switch on a null String throws.
     */
    @Override
    public void call(Subscriber<? super List<VideoFileInfo>> subscriber) {

        // Clear the list
        sortedVisibleVideosTrigger.allVideoFragment.videoList.clear();

        // Order clause, stays null for an unknown sort type
        String videoSort = null;

        // Determine the sort based upon the selected sort type
        switch (sort) {
            case "time":
                videoSort = "videotime asc";
                break;
            case "name":
                videoSort = "videotitle asc";
                break;
            case "size":
                videoSort = "videosize1 asc";
                break;
            default:
                break;
        }
        // Returns visible rows only. For example, sort "size" orders by videosize1 ascending. Any
        // other key leaves the order clause null.
        subscriber.onNext(DataSupport.where("hide = ?", String.valueOf(1)).order(videoSort).find(VideoFileInfo.class));

    }

}
