/*
 * Binds SelectActivity's views from a root view, following ButterKnife's binding pattern. The
 * constructor looks up rv, iv_null, edit and back, failing if any of them is missing, and wires
 * back's click to a SelectClickListener. unbind undoes all of this and can be called only once.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  private View backView;

  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    // The back view is kept so unbind can remove its click listener.
    backView = view;
    view.setOnClickListener(new SelectClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIvNull = null;
    target.mEdit = null;
    target.mBack = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
