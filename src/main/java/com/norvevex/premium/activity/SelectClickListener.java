/*
 * Click binding for SelectActivity that forwards clicks, through ButterKnife's debouncing base
 * class, to activity.onClick(). The binding reference is kept but not read here.
 */
package com.norvevex.premium.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener
        extends DebouncingOnClickListener {
    final SelectActivity activity;
    final SelectActivity_ViewBinding binding;

    SelectClickListener(SelectActivity_ViewBinding binding, SelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
