package com.norvevex.premium.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvevex.premium.adapter.CategoryListAdapter;

import java.io.File;

class FolderGroupSubscriber extends f.l<f.e.a_2<File, File>> {
    final FolderFragment fragment;

    FolderGroupSubscriber(FolderFragment fragment) {
        this.fragment = fragment;
    }
    //获取分组的文件夹名和文件个数,加入到目录文件列表中

    @Override
    public void b(f.e.a_2<File, File> group) {
        // Each group gets a fresh counter, which produces one DownloadItem per folder.
        group.a(new FolderCountSubscriber(this, group));
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void d() {
        // The first completion builds the adapter over the shared folders list. Later ones only
        // call c(), so folders must stay the same list instance.
        if (!this.fragment.hiddenLoaded) {
            this.fragment.updateEmptyView();
            this.fragment.mPb.setVisibility(View.GONE);
            this.fragment.folderAdapter = new CategoryListAdapter(this.fragment.b(), this.fragment.folders);
            this.fragment.mRvFileList.setLayoutManager(new LinearLayoutManager(this.fragment.b()));
            this.fragment.mRvFileList.setAdapter(this.fragment.folderAdapter);
            this.fragment.folderAdapter.setListener(new FolderItemClickListener(this));
        } else {
            this.fragment.updateEmptyView();
            this.fragment.mPb.setVisibility(View.GONE);
            this.fragment.folderAdapter.c();
        }
    }
}
