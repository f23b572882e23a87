/*
 * ButterKnife view binding for SearchVideoActivity. It fills the path and video-count TextViews
 * from the source view, and unbind clears both fields.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class SearchVideoActivity_ViewBinding implements Unbinder {

    private SearchVideoActivity target;

    @UiThread
    public SearchVideoActivity_ViewBinding(SearchVideoActivity target, View source) {
        this.target = target;
        target.mTvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'mTvPath'", TextView.class);
        target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchVideoActivity target = this.target;
        // The first unbind nulls target, so a repeated call throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPath = null;
        target.mTvVideoCount = null;
    }
}
