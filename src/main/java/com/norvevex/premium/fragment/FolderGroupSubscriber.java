/*
 * Receives the parent-folder groups from groupByFolder and starts a FolderCountSubscriber on each.
 * Once the grouping completes, it shows the folders list in the RecyclerView.
 */
package com.norvevex.premium.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvevex.premium.adapter.CategoryListAdapter;

import java.io.File;
import rx.Subscriber;
import rx.observables.GroupedObservable;

class FolderGroupSubscriber extends Subscriber<GroupedObservable<File, File>> {
    final FolderFragment fragment;

    FolderGroupSubscriber(FolderFragment fragment) {
        this.fragment = fragment;
    }
    //获取分组的文件夹名和文件个数,加入到目录文件列表中

    @Override
    public void onNext(GroupedObservable<File, File> group) {
        // Each group gets its own counter, so counts never mix between folders.
        group.subscribe(new FolderCountSubscriber(this, group));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
        // The first completion builds the adapter over the shared folders list. Later ones only
        // notify it, so folders must stay the same list instance.
        if (!this.fragment.reloaded) {
            this.fragment.updateEmptyView();
            this.fragment.mPb.setVisibility(View.GONE);
            // Built over fragment.folders, the list the counters fill.
            this.fragment.folderAdapter = new CategoryListAdapter(this.fragment.getActivity(), this.fragment.folders);
            this.fragment.mRvFileList.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
            this.fragment.mRvFileList.setAdapter(this.fragment.folderAdapter);
            // The listener is set only on this first pass, so reloads that only notify keep it.
            this.fragment.folderAdapter.setListener(new FolderItemClickListener(this));
        } else {
            this.fragment.updateEmptyView();
            this.fragment.mPb.setVisibility(View.GONE);
            // Needs an adapter from an earlier first pass; FolderRefreshAction and
            // VisibleFileLoader set reloaded before they regroup.
            this.fragment.folderAdapter.notifyDataSetChanged();
        }
    }
}
