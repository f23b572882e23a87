/*
 * Opens VideoListActivity for a tapped folder, passing its DownloadItem under "myitembean".
 */
package com.norvevex.premium.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvevex.premium.activity.VideoListActivity;
import com.norvevex.premium.adapter.CategoryListAdapter;
import com.norvevex.premium.bean.DownloadItem;

//点击目录打开视频列表
class FolderItemClickListener implements CategoryListAdapter.OnCategoryClickListener {
    final FolderGroupSubscriber owner;

    FolderItemClickListener(FolderGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onCategoryClick(View view, DownloadItem item) {
        Intent intent = new Intent();
        intent.setClass(this.owner.fragment.getActivity(), VideoListActivity.class);//打开视频列表界面
        Bundle bundle = new Bundle();
        // The item holds the folder path as url, the folder name and the file count as size, as
        // FolderCountSubscriber set them.
        bundle.putSerializable("myitembean", item);//所选目录
        intent.putExtras(bundle);
        this.owner.fragment.startActivity(intent);
    }
}
