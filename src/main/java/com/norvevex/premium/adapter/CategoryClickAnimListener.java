/*
 * Click handler for a category row. It plays a short elevation animation and leaves the real click
 * report to CategoryAnimEndListener, which calls the adapter's callback after the animation ends.
 */
package com.norvevex.premium.adapter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.norvevex.premium.bean.DownloadItem;

class CategoryClickAnimListener implements View.OnClickListener {
    final CategoryListAdapter adapter;
    final DownloadItem        category;


    CategoryClickAnimListener(CategoryListAdapter adapter, DownloadItem category) {
        this.adapter = adapter;
        this.category = category;
    }


    @Override
    public void onClick(View view) {
        // translationZ runs from 20 to 0, so the row pops up and settles back to its resting
        // elevation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationZ", new float[]{20.0f, 0.0f});
        animator.addListener(new CategoryAnimEndListener(this, view));
        animator.start();
    }
}
