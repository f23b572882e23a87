/*
 * Adapts a list of VideoFileInfo to ListView rows showing each video's title, its time string and
 * a Glide thumbnail loaded from its path. Rows are reused through a ViewHolder kept in the view
 * tag.
 */
package com.norvevex.premium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;

import java.util.List;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;

public class PlaylistAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Kept by reference and read on every call, so after changing it the caller must call
	 * notifyDataSetChanged for the rows to update.
	 */
	private List<VideoFileInfo> videos;
	private Context context;

	public PlaylistAdapter(Context context, List<VideoFileInfo> videos) {
		this.context = context;
		this.videos = videos;
		inflater = LayoutInflater.from(context);
	}

	static class ViewHolder {
		private TextView titleView;
		private ImageView thumbnailView;
		private TextView timeView;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id does not stay with its video when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Inflated with a null parent, so layout parameters on the layout's root are not
			// applied.
			convertView = inflater.inflate(R.layout.listview_cell_item, null);
			holder = new ViewHolder();
			holder.titleView = convertView.findViewById(R.id.tv_title);
			holder.thumbnailView = convertView.findViewById(R.id.iv_thumbnail);
			// All three ids must exist in listview_cell_item.
			holder.timeView = convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.timeView.setText(videos.get(position).getTime());
		holder.titleView.setText(videos.get(position).getVideotitle());
		// The thumbnail request is built from the video path, with icon_500 given to both error and
		// placeholder. The recycled ImageView is passed last, after the other calls.
		RequestBuilder<Drawable> request = Glide.with(context).load(videos.get(position).getVideopath());
		request.centerCrop();
		request.error(R.drawable.icon_500);
		request.placeholder(R.drawable.icon_500);
		// Handing Glide the ImageView lets it cancel any earlier load on a recycled row, so a
		// stale thumbnail is not painted over the new one.
		request.into(holder.thumbnailView);
		return convertView;
	}

}
