/*
 * Fires the video adapter's click callback when the row's lift animation ends. It passes the
 * clicked view, its VideoFileInfo and the holder's position as read at that moment.
 */
package com.norvevex.premium.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ViewAnimEndListener extends AnimatorListenerAdapter {
    final ViewClickAnimListener clickAnim;
    final View                  view;

    ViewAnimEndListener(ViewClickAnimListener clickAnim, View view) {
        this.clickAnim = clickAnim;
        this.view = view;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // With no callback set, the tap only animates. The position is read at the end because
        // rows may move while the animation runs.
        if (this.clickAnim.adapter.clickListener != null)
            this.clickAnim.adapter.clickListener.onVideoClick(this.view, this.clickAnim.info, this.clickAnim.holder.getLayoutPosition());
    }
}
