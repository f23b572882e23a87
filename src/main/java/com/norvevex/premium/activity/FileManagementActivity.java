/*
 * Keeps the list state that the helper listeners and the loader thread read back from this
 * activity. fileItems holds the shown rows as maps keyed "FILE", "title" and "isChecked",
 * selectedFiles holds the checked rows for delete and share, and selectedPosition names the
 * long-pressed row for the row menu. refresh records the folder, detaches the adapter and starts
 * FileLoadThread for that folder. Check mode and edit mode are switched together from the menu,
 * and onPrepareOptionsMenu shows their state on the next menu draw.
 */
package com.norvevex.premium.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.FileManagementAdapter;
import com.norvevex.premium.filemanager.FileLoader;
import com.norvevex.premium.filemanager.FileOperator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * File manager. It opens at external storage, opens a folder on a row tap and goes up on back.
 * A long press offers rename, delete and share for that row; the menu sorts, switches check mode
 * and acts on the checked rows.
 */
public class FileManagementActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        DialogInterface.OnClickListener {
    FileLoader fileLoader = new FileLoader();
    ArrayList<HashMap<String, Object>> fileItems;
    /**
     * Starts empty. collectChecked replaces it with a new list each time, so a list taken earlier
     * does not change afterwards.
     */
    ArrayList<HashMap<String, Object>> selectedFiles = new ArrayList<>();
    /**
     * Index into fileItems of the last long-pressed row. It is set before the row menu opens,
     * because the menu's callback gets only the chosen entry, not the row.
     */
    int selectedPosition;
    /**
     * The folder now shown. onBackPressed compares it with rootPath and otherwise moves to its
     * parent.
     */
    String currentPath;
    ListView listView;
    FileOperator fileOperator = new FileOperator(this);
    FileManagementAdapter fileAdapter;
    private String rootPath;
    private boolean checkMode;
    private boolean editMode;
    /**
     * Sort key read through getSortMode: 2 name, 3 size, 4 date, 5 type, as set in
     * onOptionsItemSelected. It starts at 2, which is name.
     */
    private int sortMode = 2;
    Handler handler = new FileListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_management);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.fm_title);
        toolbar.setNavigationOnClickListener(new FileManagementCloseListener(this));
        listView = findViewById(R.id.lv_files);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        refresh(rootPath);
    }

    void refresh(String path) {
        // The path is stored before loading starts, so the subtitle and any later back press match
        // the new folder.
        currentPath = path;
        getSupportActionBar().setSubtitle(path);
        // FileLoadThread swaps fileItems off the UI thread: no list may lay out from it meanwhile.
        listView.setAdapter(null);
        new FileLoadThread(this).start();
    }

    /** Unticks every row; selectedFiles is kept, since a delete reads it afterwards. */
    void clearSelection() {
        fileOperator.deselectAll();
    }

    void setCheckable(boolean checkable) {
        checkMode = checkable;
    }

    public boolean isCheckMode() {
        return checkMode;
    }

    /** Shows or hides the menu items that act on the checked rows. */
    void setEditMode(boolean edit) {
        editMode = edit;
        invalidateOptionsMenu();
    }

    public ArrayList<HashMap<String, Object>> getFileItems() {
        return fileItems;
    }

    public int getSortMode() {
        return sortMode;
    }

    // The checked rows are read from fileItems when a menu action needs them, so nothing is counted.
    public void onItemChecked() {
    }

    public void onItemUnchecked() {
    }

    /**
     * Redraws the rows from fileItems as they are, without reading the folder again. fileAdapter
     * must already be set.
     */
    public void refreshFileList() {
        fileAdapter.notifyDataSetChanged();
    }

    static void logEvent(String event) {
        FileOperator.logMessage(event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = (File) fileItems.get(position).get("FILE");
        // A tap on a plain file does nothing. Only a folder row opens, by reloading with its
        // absolute path.
        if (file.isDirectory()) {
            refresh(file.getAbsolutePath());
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored first because onClick below gets only the menu index, not the row.
        selectedPosition = position;
        new AlertDialog.Builder(this)
                .setTitle((String) fileItems.get(position).get("title"))
                .setItems(new String[]{getString(R.string.fm_rename), getString(R.string.fm_delete),
                        getString(R.string.fm_share)}, this)
                .show();
        return true;
    }

    // Row menu of the long-pressed row: 0 rename, 1 delete, 2 share.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row is looked up again when the choice arrives, using selectedPosition as an index
        // into fileItems as it is then.
        File file = (File) fileItems.get(selectedPosition).get("FILE");
        if (which == 0) {
            EditText editText = new EditText(this);
            editText.setText(file.getName());
            new AlertDialog.Builder(this)
                    .setTitle(R.string.fm_rename)
                    .setView(editText)
                    .setPositiveButton(R.string.fm_ok, new FileRenameConfirmListener(this, editText, file))
                    .setNegativeButton(R.string.fm_cancel, new FileRenameCancelListener(this))
                    .show();
        } else if (which == 1) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.fm_delete_message, file.getName()))
                    .setPositiveButton(R.string.fm_ok, new FileDeleteConfirmListener(this))
                    .setNegativeButton(R.string.fm_cancel, new FileDeleteCancelListener(this))
                    .show();
        } else {
            // Any index other than 0 or 1 lands here, so the share entry (2) shares the single
            // long-pressed file.
            fileOperator.shareFile(file);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_management, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu call from setEditMode. The checked-row group
        // shows only while editMode is true.
        menu.findItem(R.id.fm_check_mode).setChecked(checkMode);
        menu.setGroupVisible(R.id.fm_group_checked, editMode);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.fm_sort_name:
                return sortBy(item, 2);
            case R.id.fm_sort_size:
                return sortBy(item, 3);
            case R.id.fm_sort_date:
                return sortBy(item, 4);
            case R.id.fm_sort_type:
                return sortBy(item, 5);
            case R.id.fm_check_mode:
                // Flips check mode and copies the new value into edit mode. For example, off
                // becomes on and the checked-row actions appear.
                setCheckable(!checkMode);
                setEditMode(checkMode);
                // Also redraws the rows, so their check boxes show or hide.
                clearSelection();
                return true;
            case R.id.fm_select_all:
                fileOperator.selectAll();
                return true;
            case R.id.fm_select_none:
                fileOperator.deselectAll();
                return true;
            case R.id.fm_new_folder:
                EditText editText = new EditText(this);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.fm_new_folder)
                        .setView(editText)
                        .setPositiveButton(R.string.fm_ok, new NewFolderConfirmListener(this, editText))
                        .setNegativeButton(R.string.fm_cancel, new NewFolderCancelListener(this))
                        .show();
                return true;
            case R.id.fm_delete_checked:
                // Collected first, so the count in the message and the list the confirm listener
                // deletes are the same list. For example, three ticked rows give a count of 3.
                collectChecked();
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.fm_delete_checked_message, selectedFiles.size()))
                        .setPositiveButton(R.string.fm_ok, new DeleteCheckedConfirmListener(this))
                        .setNegativeButton(R.string.fm_cancel, new DeleteCheckedCancelListener(this))
                        .show();
                return true;
            case R.id.fm_share_checked:
                // Rebuilt from the current ticks right before sharing, so ticks changed since the
                // last collect are included.
                collectChecked();
                fileOperator.shareFiles(selectedFiles);
                return true;
        }
        // Ids not handled above go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks the chosen item, stores the mode, has fileOperator sort fileItems, then redraws the
     * rows. fileAdapter must be set by then for the redraw.
     */
    private boolean sortBy(MenuItem item, int mode) {
        item.setChecked(true);
        sortMode = mode;
        fileOperator.sortList(fileItems);
        refreshFileList();
        return true;
    }

    /**
     * Keeps each row whose "isChecked" is true. For example, rows ticked true, false, true give
     * two entries. Every row needs a Boolean under that key, because a missing value fails the
     * unboxing.
     */
    private void collectChecked() {
        selectedFiles = new ArrayList<>();
        for (HashMap<String, Object> item : fileItems) {
            if ((Boolean) item.get("isChecked")) {
                selectedFiles.add(item);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // At the start folder back closes the screen; elsewhere it goes up one folder.
        if (currentPath.equals(rootPath)) {
            super.onBackPressed();
        } else {
            // Moves up one level. For example, a current path of /a/b/c reloads /a/b.
            refresh(new File(currentPath).getParent());
        }
    }
}
