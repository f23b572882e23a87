/*
 * Binds a list of DownloadItem categories into RecyclerView rows that show url, name and size in
 * parentheses. Each bind attaches a fresh CategoryClickAnimListener that carries that row's item.
 * The click reaches OnCategoryClickListener only through that listener and
 * CategoryAnimEndListener, which read the package-private listener field. The list is held by
 * reference, so the owner must call a notify method before changes to it show.
 */
package com.norvevex.premium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.DownloadItem;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {
    private List<DownloadItem> categories;
    private Context            context;
    /**
     * Package-private so the animation end listener can read it. Null means rows still animate but
     * report nothing.
     */
    OnCategoryClickListener    listener;
    private LayoutInflater     inflater;


    public CategoryListAdapter(Context context, List<DownloadItem> categories) {
        this.context = context;
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return this.categories.size();
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        DownloadItem category = this.categories.get(position);
        categoryViewHolder.urlView.setText(category.getUrl());
        categoryViewHolder.nameView.setText(category.getName());
        // A size value of 12 MB shows as (12 MB).
        categoryViewHolder.sizeView.setText("(" + category.getSize() + ")");
        // A new listener is made on every bind because a recycled holder may now show another
        // item, and the old listener would report the wrong category.
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickAnimListener(this, category));
    }


    /**
     * 设置回调
     *
     * @param listener 回调方法
     */
    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.item_category_list, parent, false);
        return new CategoryViewHolder(itemView);
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView sizeView;
        private TextView urlView;


        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.category_name);
            this.sizeView = itemView.findViewById(R.id.category_size);
            this.urlView = itemView.findViewById(R.id.video_path);
        }
    }

    /**
     * Receives the clicked row view and its DownloadItem after the click animation has finished,
     * not at the moment of the tap.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(View view, DownloadItem category);
    }
}
