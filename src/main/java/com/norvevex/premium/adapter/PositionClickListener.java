/*
 * Click handler bound to one row position of a FileManagementAdapter; a click asks the adapter's
 * operator to toggle the checked state at that index.
 */
package com.norvevex.premium.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final int                   position;
    final FileManagementAdapter adapter;


    PositionClickListener(FileManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        this.adapter.operator.toggleChecked(this.position);
    }
}
