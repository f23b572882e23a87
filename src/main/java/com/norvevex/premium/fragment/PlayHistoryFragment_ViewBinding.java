/*
 * Butter Knife binding for PlayHistoryFragment: the constructor copies the history RecyclerView
 * and the no-history image from the inflated view into the fragment, and unbind clears them. Each
 * view is required, so a missing id throws.
 */
package com.norvevex.premium.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class PlayHistoryFragment_ViewBinding implements Unbinder {

    private PlayHistoryFragment target;

    @UiThread
    public PlayHistoryFragment_ViewBinding(PlayHistoryFragment target, View source) {
        this.target = target;
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
        target.mIvNohistory = Utils.findRequiredViewAsType(source, R.id.iv_nohistory, "field 'mIvNohistory'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlayHistoryFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHistory = null;
        target.mIvNohistory = null;
    }
}
