/*
 * Butter Knife binding for FavoritesFragment: the constructor puts the favorites RecyclerView and
 * the no-favorites image from the inflated view into the fragment, and unbind nulls them. A
 * missing id or a view of the wrong type throws in the constructor.
 */
package com.norvevex.premium.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class FavoritesFragment_ViewBinding implements Unbinder {

    private FavoritesFragment target;

    @UiThread
    public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
        this.target = target;
        target.mRvFavorites = Utils.findRequiredViewAsType(source, R.id.rv_favorites, "field 'mRvFavorites'", RecyclerView.class);
        target.mIvNofavorites = Utils.findRequiredViewAsType(source, R.id.iv_nofavorites, "field 'mIvNofavorites'", ImageView.class);
    }

    @Override
    public void unbind() {
        FavoritesFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFavorites = null;
        target.mIvNofavorites = null;
    }
}
