/*
 * Click handler for a video row. It animates the row's elevation from 20 down to 0 and leaves the
 * actual click report to ViewAnimEndListener, which receives this object and the view.
 */
package com.norvevex.premium.adapter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.norvevex.premium.bean.VideoFileInfo;

class ViewClickAnimListener implements View.OnClickListener {
    /**
     * The holder is kept instead of a position so the callback gets the row's position when the
     * animation ends, not when the row was bound.
     */
    final VideoListAdapter.VideoViewHolder holder;
    final VideoFileInfo                    info;
    final VideoListAdapter                 adapter;


    ViewClickAnimListener(VideoListAdapter adapter, VideoFileInfo info, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }


    @Override
    public void onClick(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationZ", new float[]{20.0f, 0.0f});
        animator.addListener(new ViewAnimEndListener(this, view));
        animator.start();
    }
}
