/*
 * Finishes a category row click: once the lift animation from CategoryClickAnimListener ends, it
 * hands the clicked view and that row's DownloadItem to the adapter's callback.
 */
package com.norvevex.premium.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CategoryAnimEndListener extends AnimatorListenerAdapter {
    final CategoryClickAnimListener clickAnim;
    final View                      view;

    CategoryAnimEndListener(CategoryClickAnimListener clickAnim, View view) {
        this.clickAnim = clickAnim;
        this.view = view;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // The callback is read from the adapter when the animation ends. With none set, the tap
        // only animates.
        if (this.clickAnim.adapter.listener != null)
            this.clickAnim.adapter.listener.onCategoryClick(this.view, this.clickAnim.category);

    }
}
