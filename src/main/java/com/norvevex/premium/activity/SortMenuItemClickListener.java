/*
 * Turns a choice in the sort popup into a "sort" event on RxBus carrying "size", "name" or "time".
 * Any other item id posts nothing. Subscribers to that bus decide how the list is reordered.
 */
package com.norvevex.premium.activity;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.norvevex.premium.R;
import com.norvevex.premium.filemanager.RxBus;

class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MainActivity activity;

    SortMenuItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_size_item:
                RxBus.getInstance().post("sort", "size");
                break;
            case R.id.nav_name_item:
                RxBus.getInstance().post("sort", "name");
                break;
            case R.id.nav_time_item:
                RxBus.getInstance().post("sort", "time");
                break;
        }
        // Returns false, reporting the click as not consumed, even after an event has been posted.
        return false;
    }
}
