/*
 * ButterKnife view binding for PassWordActivity. The constructor writes the number keyboard, the
 * four ImageViews iv_1 to iv_4 and the info TextView from the source view into the activity's
 * fields. unbind sets each of those fields back to null.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;
import com.norvevex.premium.view.XNumberKeyboardView;

public class PassWordActivity_ViewBinding implements Unbinder {

    private PassWordActivity target;

    @UiThread
    public PassWordActivity_ViewBinding(PassWordActivity target, View source) {
        // The activity is kept so that unbind can reach the same fields later.
        this.target = target;
        // Each lookup throws if its id is missing or has the wrong view type, so a layout without
        // one of these views fails here.
        target.mViewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'mViewKeyboard'", XNumberKeyboardView.class);
        target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
        target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
        target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mIv3'", ImageView.class);
        target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'mIv4'", ImageView.class);
        target.mTvPasswordInfo = Utils.findRequiredViewAsType(source, R.id.tv_passwordinfo, "field 'mTvPasswordInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        PassWordActivity target = this.target;
        // The target is nulled on the first call, so any later unbind throws here instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view. Any use of these fields after
        // unbind sees null.
        target.mViewKeyboard = null;
        target.mIv1 = null;
        target.mIv2 = null;
        target.mIv3 = null;
        target.mIv4 = null;
        target.mTvPasswordInfo = null;
    }
}
