/*
 * Opens the popup menu for a video row. The hide entry reads Hide or Restore depending on the
 * video's hide value, and the info and share entries are hidden while the adapter is in select
 * mode. Item picks go to ItemMenuItemClickListener, which reaches the adapter, the video and the
 * holder through this object's fields.
 */
package com.norvevex.premium.adapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;

class ItemMenuClickListener implements View.OnClickListener {
    final VideoListAdapter.VideoViewHolder holder;
    final VideoFileInfo                    info;
    final VideoListAdapter                 adapter;


    ItemMenuClickListener(VideoListAdapter adapter, VideoFileInfo info, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.item_menu, popupMenu.getMenu());
        MenuItem infoItem = popupMenu.getMenu().findItem(R.id.action_info);
        MenuItem shareItem = popupMenu.getMenu().findItem(R.id.action_share);
        MenuItem hideItem = popupMenu.getMenu().findItem(R.id.action_hide);
        // Hide 0 marks a video that is already hidden, so its entry offers restore.
        hideItem.setTitle(this.info.getHide() == 0 ? R.string.hide : R.string.restore);
        // True only outside select mode; with selectMode false, info and share stay visible.
        boolean noSelectMode;
        if (this.adapter.selectMode)
            noSelectMode = false;
        else
            noSelectMode = true;
        infoItem.setVisible(noSelectMode);
        shareItem.setVisible(noSelectMode);
        popupMenu.setOnMenuItemClickListener(new ItemMenuItemClickListener(this));
        popupMenu.show();
    }
}
