/*
 * Binds VideoFileInfo items into video rows with a title, time, power, a Glide thumbnail, a star
 * and a menu button. Each bind wires three fresh listeners to the row: ViewClickAnimListener for
 * the row, CollectionToggleListener for the star and ItemMenuClickListener for the menu. All three
 * reach back into the package-private context, videos, clickListener and selectMode fields. The
 * list is shared by reference, and the menu code removes rows from it directly before notifying.
 * deleteById and deleteFile are the helpers the delete dialog calls.
 */
package com.norvevex.premium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.VideoFileInfo;

import java.io.File;
import java.util.List;

import org.litepal.crud.DataSupport;
import android.graphics.drawable.Drawable;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    private LayoutInflater inflater;
    Context                context;
    OnVideoClickListener   clickListener;
    List<VideoFileInfo>    videos;
    /**
     * When true, the star is hidden and the popup menu drops info and share. Only the
     * three-argument constructor sets it.
     */
    boolean                selectMode = false;


    public VideoListAdapter(Context context, List<VideoFileInfo> videos) {
        this.context = context;
        this.videos = videos;
        this.inflater = LayoutInflater.from(context);
    }

    public VideoListAdapter(Context context, List<VideoFileInfo> videos, boolean selectMode) {
        this.context = context;
        this.videos = videos;
        this.inflater = LayoutInflater.from(context);
        this.selectMode = selectMode;
    }


    /**
     * 根据id删除数据库中对应的记录
     *
     * @param id 记录的id
     */
    void deleteById(long id) {
        // LitePal deletes by primary key; an id with no row deletes nothing.
        DataSupport.delete(VideoFileInfo.class, id);
    }


    /**
     * 根据文件路径删除对应文件
     *
     * @param filepath 文件路径
     */
    void deleteFile(String filepath) {
        // File.delete returns false rather than throwing when the file is missing or cannot be
        // removed.
        new File(filepath).delete();
    }


    @Override
    public int getItemCount() {
        return this.videos.size();
    }


    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int position) {
        VideoFileInfo videoFileInfo = this.videos.get(videoViewHolder.getLayoutPosition());
        videoViewHolder.titleView.setText(videoFileInfo.getVideotitle());
        videoViewHolder.timeView.setText(videoFileInfo.getTime());
        videoViewHolder.powerView.setText(videoFileInfo.getPower());
        // Glide loads a frame from the video path. video_default shows while it loads and if
        // loading fails.
        RequestBuilder<Drawable> request = Glide.with(this.context).load(this.videos.get(position).getVideopath());
        request.centerCrop();
        request.error(R.mipmap.video_default);
        request.placeholder(R.mipmap.video_default);
        request.into(videoViewHolder.thumbView);
        // In select mode the star is gone, so the favourite flag cannot be changed from these
        // rows.
        if (!this.selectMode)
            videoViewHolder.collectView.setVisibility(View.VISIBLE);
        else
            videoViewHolder.collectView.setVisibility(View.GONE);
        // Collection 0 (a favourite) shows the filled star, whose image is named uncollected.
        if (videoFileInfo.getCollection() == 0)
            videoViewHolder.collectView.setImageResource(R.mipmap.uncollected);
        else
            videoViewHolder.collectView.setImageResource(R.mipmap.collected);
        // Listeners are recreated on every bind so a recycled holder reports its current item, not
        // the one it showed before.
        videoViewHolder.itemView.setOnClickListener(new ViewClickAnimListener(this, videoFileInfo, videoViewHolder));
        videoViewHolder.collectView.setOnClickListener(new CollectionToggleListener(this, videoFileInfo));
        // The holder is passed so the restore branch can read the row's current position when it
        // removes the row.
        videoViewHolder.menuView.setOnClickListener(new ItemMenuClickListener(this, videoFileInfo, videoViewHolder));
    }


    /**
     * Null is allowed, since ViewAnimEndListener checks it before calling.
     */
    public void setClickListener(OnVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.item_video_list, parent, false);
        return new VideoViewHolder(itemView);
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView collectView;
        private ImageView menuView;
        private TextView  powerView;
        private ImageView thumbView;
        private TextView  timeView;
        private TextView  titleView;


        public VideoViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.vname);
            this.timeView = itemView.findViewById(R.id.vsize);
            this.thumbView = itemView.findViewById(R.id.video_thumb);
            this.menuView = itemView.findViewById(R.id.action_menu);
            this.collectView = itemView.findViewById(R.id.action_collect);
            this.powerView = itemView.findViewById(R.id.video_power);
        }
    }

    /**
     * Called after the row click animation has finished, not at the moment of the tap.
     */
    public interface OnVideoClickListener {
        /**
         * position is the holder.getLayoutPosition() value read when the click animation ends.
         */
        void onVideoClick(View view, VideoFileInfo videoFileInfo, int position);
    }
}
