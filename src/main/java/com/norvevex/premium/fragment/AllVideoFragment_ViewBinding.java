/*
 * Butter Knife binding for AllVideoFragment. The constructor finds the video RecyclerView, the
 * progress bar and the no-video image in the inflated view and stores them in the fragment's
 * fields. unbind sets those fields back to null. findRequiredViewAsType throws if an id is missing
 * or the view has another type, and each binding can be unbound only once.
 */
package com.norvevex.premium.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class AllVideoFragment_ViewBinding implements Unbinder {

    private AllVideoFragment target;

    @UiThread
    public AllVideoFragment_ViewBinding(AllVideoFragment target, View source) {
        this.target = target;
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mPb'", ProgressBar.class);
        target.mTvNovideo = Utils.findRequiredViewAsType(source, R.id.tv_novideo, "field 'mTvNovideo'", ImageView.class);
    }

    @Override
    public void unbind() {
        AllVideoFragment target = this.target;
        // The first unbind nulls target, so a second call throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvVideo = null;
        target.mPb = null;
        target.mTvNovideo = null;
    }
}
