/*
 * Fills five view fields of VideoListActivity from a layout when constructed, and clears them
 * again on unbind, holding the target only until then.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class VideoListActivity_ViewBinding implements Unbinder {

    private VideoListActivity target;

    @UiThread
    public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // or the view has another type, so the layout must hold all five ids.
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
        target.mTvFilePath = Utils.findRequiredViewAsType(source, R.id.tv_filePath, "field 'mTvFilePath'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoListActivity target = this.target;
        // unbind works once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, which marks the binding as spent for the check
        // above.
        this.target = null;

        target.mPb = null;
        target.mRvVideo = null;
        target.mTvFilePath = null;
        target.mToolbar = null;
        target.mIvNull = null;
    }
}
