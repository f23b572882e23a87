/*
 * Shows folders as rows with an icon, a title and a radio button. A row click reports the path
 * through onFolderClick via FolderItemClickListener. A radio button click goes through
 * FolderPickClickListener, which stores the row as selectedPosition, rebinds every row, and asks
 * for confirmation before onFolderConfirm. selectedPosition, context and listener are
 * package-private or public so those listeners can read and write them.
 */
package com.norvevex.premium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.bean.FileEntry;

import java.util.List;

public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.FolderViewHolder> {
    private List<FileEntry> folders;
    /**
     * Index of the row picked by radio button. -1 means none, which matches no row because
     * positions start at 0.
     */
    int selectedPosition = -1;
    Context context;
    private LayoutInflater inflater;
    public OnFolderSelectListener listener;


    public FolderListAdapter(Context context, List<FileEntry> folders) {
        this.context = context;
        this.folders = folders;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return this.folders.size();
    }


    @Override
    public void onBindViewHolder(FolderViewHolder folderViewHolder, int position) {
        FileEntry folderEntry = this.folders.get(position);
        folderViewHolder.iconView.setImageResource(folderEntry.getIcon());
        folderViewHolder.nameView.setText(folderEntry.getTitle());
        // A row shows checked when it is the picked row or its FileEntry is itself marked checked,
        // so a pre-checked entry and a picked row can both show checked.
        folderViewHolder.radioButton.setChecked(this.selectedPosition == position || folderEntry.isChecked());
        folderViewHolder.itemView.setOnClickListener(new FolderItemClickListener(this, folderEntry));
        // The position is captured at bind time; the full rebind after each pick refreshes it.
        folderViewHolder.radioButton.setOnClickListener(new FolderPickClickListener(this, position, folderViewHolder, folderEntry));
    }


    public void setListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.item_folder_list, parent, false);
        return new FolderViewHolder(itemView);
    }


    public class FolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView  nameView;
        private RadioButton  radioButton;


        public FolderViewHolder(View itemView) {
            super(itemView);
            this.radioButton = itemView.findViewById(R.id.choose_radio);
            this.nameView = itemView.findViewById(R.id.folder_name);
            this.iconView = itemView.findViewById(R.id.folder_icon);
        }
    }


    /**
     * Only resets the index. Rows keep their checked look until the owner calls a notify method
     * and they rebind.
     */
    public void clearSelection() {
        this.selectedPosition = -1;
    }

    /**
     * onFolderClick comes from a row click and onFolderConfirm from ok in the confirm dialog; both
     * receive the folder path.
     */
    public interface OnFolderSelectListener {
        void onFolderClick(String path);

        void onFolderConfirm(String path);
    }
}
