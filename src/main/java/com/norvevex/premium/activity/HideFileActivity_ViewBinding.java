/*
 * ButterKnife view binding for HideFileActivity. The constructor finds a Toolbar, an ImageView and
 * a RecyclerView in the source view and writes them into the activity's fields. unbind clears
 * those fields again.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class HideFileActivity_ViewBinding implements Unbinder {

    private HideFileActivity target;

    @UiThread
    public HideFileActivity_ViewBinding(HideFileActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has another type, and its message
        // names the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'mIvNull'", ImageView.class);
        target.mRvHide = Utils.findRequiredViewAsType(source, R.id.rv_hide, "field 'mRvHide'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HideFileActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mIvNull = null;
        target.mRvHide = null;
    }
}
