/*
 * Binds FileManagementActivity's file items into ListView rows. Each item is a HashMap read by
 * key: "image" (a Bitmap or a drawable id), "title", "count", "time" as a Date, "isDir", "size" as
 * a Long and "isChecked". Rows are reused through a ViewHolder kept in the view tag. Checkboxes,
 * each with a PositionClickListener for its row, appear only while the activity is in check mode.
 */
package com.norvevex.premium.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevex.premium.R;
import com.norvevex.premium.activity.FileManagementActivity;
import com.norvevex.premium.filemanager.FileFormatter;
import com.norvevex.premium.filemanager.FileOperator;

import java.util.Date;
import java.util.HashMap;

public class FileManagementAdapter extends BaseAdapter {
    private FileManagementActivity activity;
    private LayoutInflater inflater;
    private FileFormatter formatter;
    FileOperator operator;

    private static class ViewHolder {
        private CheckBox checkBox;
        private ImageView thumbnail;
        private TextView titleView;
        private TextView countView;
        private TextView sizeView;
        private TextView timeView;
    }

    public FileManagementAdapter(FileManagementActivity activity, FileOperator operator) {
        this.activity = activity;
        this.operator = operator;
        inflater = LayoutInflater.from(activity);
        formatter = new FileFormatter();
    }

    @Override
    public int getCount() {
        // A null item list counts as zero rows; getItem and getView read the list without this
        // check.
        if (activity.getFileItems() != null) {
            return activity.getFileItems().size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return activity.getFileItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids follow list order rather than the items
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // With a null parent, layout parameters on the layout's root element are not applied.
            convertView = inflater.inflate(R.layout.file_list_item, null);
            holder = new ViewHolder();
            // 初始化itemView控件
            holder.thumbnail = convertView.findViewById(R.id.thumbnail_imageview);
            holder.titleView = convertView.findViewById(R.id.title_textview);
            holder.countView = convertView.findViewById(R.id.count_textview);
            holder.timeView = convertView.findViewById(R.id.time_textview);
            holder.sizeView = convertView.findViewById(R.id.size_textview);
            holder.checkBox = convertView.findViewById(R.id.item_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置thumbnail
        if (((HashMap) activity.getFileItems().get(position)).get("image") instanceof Bitmap) {
            holder.thumbnail.setImageBitmap((Bitmap) ((HashMap) activity.getFileItems().get(position)).get("image"));
        } else {
            holder.thumbnail.setImageResource((Integer) ((HashMap) activity.getFileItems().get(position)).get("image"));
        }

        // 设置title
        holder.titleView.setText((String) ((HashMap) activity.getFileItems().get(position)).get("title"));

        // 设置count
        holder.countView.setText((String) ((HashMap) activity.getFileItems().get(position)).get("count"));

        // 设置time
        holder.timeView.setText(formatter.formatDate((Date) ((HashMap) activity.getFileItems().get(position)).get("time")));

        // 设置size
        holder.sizeView.setText(
                ((Boolean) ((HashMap) activity.getFileItems().get(position)).get("isDir"))
                        ?"" : formatter.formatSize(((Long) ((HashMap) activity.getFileItems().get(position)).get("size")).longValue()));

        // Reused rows keep their old checkbox state and listener, so check mode resets both on
        // every bind; outside it the box is only hidden.
        if (activity.isCheckMode()) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(
                    (Boolean) ((HashMap) activity.getFileItems().get(position)).get("isChecked"));
            // A new listener per bind carries this row's position, so a recycled checkbox reports
            // the row it now shows.
            holder.checkBox.setOnClickListener(new PositionClickListener(this, position));
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        return convertView;
    }
}
