package com.norvevex.premium.activity;

import com.norvevex.premium.adapter.VideoListAdapter;

import f.c.b_2;
import f.f_2;

/**
 * Each call queries the hidden rows again and hands them to HideFileListAction to replace the
 * list.
 */
class HideFileLoadAction
        implements b_2<String> {
    final HideFileActivity activity;
    final VideoListAdapter adapter;

    HideFileLoadAction(HideFileActivity activity, VideoListAdapter videoListAdapter) {
        this.activity = activity;
        this.adapter = videoListAdapter;
    }

    @Override
    public void a(String s) {
        // The query is in HideFileQueryOnSubscribe. The list update is in HideFileListAction.
        f_2.a(new HideFileQueryOnSubscribe(this))
                .b(f.h.a_2.a())
                .a(f.a.b.a_2.a())
                .a(new HideFileListAction(this));
    }
}
