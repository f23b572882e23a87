/*
 * Butter Knife binding for FolderFragment. The constructor stores the file-list RecyclerView, the
 * no-file image and the progress bar from the inflated view in the fragment's fields, and unbind
 * sets them to null. findRequiredViewAsType throws when an id is absent or has another view type.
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

public class FolderFragment_ViewBinding implements Unbinder {

    private FolderFragment target;

    @UiThread
    public FolderFragment_ViewBinding(FolderFragment target, View source) {
        this.target = target;
        target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_file_list, "field 'mRvFileList'", RecyclerView.class);
        target.mTvNofile = Utils.findRequiredViewAsType(source, R.id.tv_nofile, "field 'mTvNofile'", ImageView.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mPb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FolderFragment target = this.target;
        // Because target is cleared before the fields, unbinding a second time always ends here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFileList = null;
        target.mTvNofile = null;
        target.mPb = null;
    }
}
