/*
 * Lets the user browse storage folder by folder and then select or create a folder. It starts at a
 * list of storage roots built from StorageUtils; navigateTo then refills the shared folders list
 * with the subdirectories of a path and notifies FolderListAdapter, whose listener is a
 * FilePickerListener. navState and currentPath are the state these steps share: navState says
 * whether the roots or a directory is shown, and currentPath is the directory that back climbs
 * from and that the Select dialog shows. The two buttons open dialogs handled by
 * CreateFolderClickListener and ReturnPathDialogListener.
 */
package com.norvevex.premium.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.FolderListAdapter;
import com.norvevex.premium.bean.FileEntry;
import com.norvevex.premium.filemanager.ListDividerDecoration;
import com.norvevex.premium.filemanager.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileActivity extends AppCompatActivity implements View.OnClickListener{

        private RecyclerView recyclerView;
        private FolderListAdapter adapter;
        private Toolbar toolbar;
        private TextView pathText;
        private LinearLayout emptyView;
        private Button selectFolderButton;
        private Button createFolderButton;
        /**
         * Passed to FolderListAdapter in setupRecycler; navigateTo clears and refills this same
         * list in place before notifying the adapter.
         */
        private List<FileEntry> folders = new ArrayList<>();

        /**
         * -1 before any navigation, 1 while the storage roots are shown, 2 after navigating into a
         * path; handleBack finishes the activity for -1 and 1 and goes to the parent for 2.
         */
        private int navState = -1;

        /**
         * Last directory passed to navigateTo; the primary storage before that (setupRecycler).
         */
        String currentPath;

        boolean inSelectMode = false;

        /**
         * Must run after setContentView, since findViewById searches that layout, and before the
         * setup steps that use these fields.
         */
        private void bindViews() {
            recyclerView = findViewById(R.id.rv_main);
            pathText = findViewById(R.id.tv_path);
            toolbar = findViewById(R.id.toolbar);
            emptyView = findViewById(R.id.empty_view);
            selectFolderButton = findViewById(R.id.btn_select);
            createFolderButton = findViewById(R.id.btn_create);
        }

        private void bindClickListeners() {
            selectFolderButton.setOnClickListener(this);
            createFolderButton.setOnClickListener(this);
        }

        /**
         * The action bar calls rely on setSupportActionBar having run first; navigation icon
         * clicks go to FileBackClickListener.
         */
        private void setupToolbar() {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setTitle(R.string.app_selectfile_folder);
            toolbar.setNavigationOnClickListener(new FileBackClickListener(this));
        }

        /**
         * The list starts at the roots while currentPath is already the primary storage path, so
         * Select before any navigation shows that path; navState stays -1 until navigateTo runs.
         */
        private void setupRecycler() {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));

            folders.addAll(loadStorageRoots());
            currentPath = StorageUtils.getPrimaryStoragePath();
            adapter = new FolderListAdapter(this, folders);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new FilePickerListener(this));
        }

        /**
         * Builds one entry per path from StorageUtils.getStoragePaths, in that order; each title
         * embeds available and total size, as in "SD Card (available/total)" for a secondary path.
         */
        private List<FileEntry> loadStorageRoots() {
            List<String> rootPaths = StorageUtils.getStoragePaths();
            List<FileEntry> roots = new ArrayList<FileEntry>();

            for (String rootPath : rootPaths) {
                String rootName;
                FileEntry folder = new FileEntry();
                folder.setPath(rootPath);
                // The null test runs first so equals is never called on null; a null path is
                // labelled and sized as internal storage.
                if (rootPath == null || rootPath.equals(StorageUtils.getPrimaryStoragePath())) {
                    folder.setIcon(R.drawable.ic_smartphone_white_36px);
                    rootName = "Internal Storage ("
                            + StorageUtils.getInternalAvailableSize(this) + "/" + StorageUtils.getInternalTotalSize(this) + ")";
                } else {
                    folder.setIcon(R.drawable.ic_sd_storage_white_36px);
                    rootName = "SD Card ("
                            + StorageUtils.getAvailableSize(this, rootPath) + "/" + StorageUtils.getTotalSize(this, rootPath) + ")";
                }

                folder.setTitle(rootName);
                roots.add(folder);
            }

            return roots;
        }

        /**
         * In state 2 the parent of currentPath is shown; from the filesystem root getParent
         * returns null, which navigateTo turns into the roots view.
         */
        final void handleBack() {
            if (navState == -1 || navState == 1) finish();
            if (navState == 2) navigateTo(new File(currentPath).getParent());
        }

        /**
         * Only subdirectories are listed and ordinary files are dropped. currentPath changes
         * whenever inPath is listed or found empty, but not when the roots are shown.
         */
        public void navigateTo(String inPath) {

            // The parent of external storage is never listed as a directory; it resets the view to
            // the storage roots.
            // So does the null parent of the filesystem root, where back climbs from an SD card.
            if (inPath == null || Environment.getExternalStorageDirectory().getParent().equals(inPath)) {
                adapter.clearSelection();

                folders.clear();
                folders.addAll(loadStorageRoots());
                adapter.notifyDataSetChanged();

                // currentPath keeps the last directory here, so Select from the roots view still
                // shows it.
                pathText.setText("/");
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                inSelectMode = false;
                navState = 1;
            } else {
                // Set before listing, so navState is 2 even when inPath lists nothing, and back
                // then climbs from inPath.
                navState = 2;
                // listFiles returns null when inPath is not a directory or cannot be read; null
                // and an empty array both lead to the empty view below.
                File[] files = new File(inPath).listFiles();
                if (files != null && files.length != 0) {
                    currentPath = inPath;
                    pathText.setText(currentPath);
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    folders.clear();
                    for (File child : files) {
                        FileEntry folder = new FileEntry();
                        if (child.isDirectory()) {
                            folder.setIcon(R.drawable.ic_folder_white_36px);
                            folder.setTitle(child.getName());
                            folder.setPath(child.getAbsolutePath());
                            folder.setChecked(false);
                            folders.add(folder);
                        }
                    }
                    // Every child was a file: the list is hidden and the empty view shown while
                    // the header keeps the path, and the adapter is still notified below.
                    if (folders.size() == 0) {
                        pathText.setText(currentPath);
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    if (adapter != null) {
                        adapter.clearSelection();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // In this branch folders keeps its previous entries and the adapter is not
                    // notified; only the visibility of the list changes.
                    currentPath = inPath;

                    pathText.setText(currentPath);
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            AlertDialog dialog;int id = view.getId();

            Button negative,positive;

            switch (id) {
                case R.id.btn_create:
                    View dialogView = getLayoutInflater().inflate(R.layout.create_folder_view, (ViewGroup) findViewById(R.id.dialogView));
                    final EditText folderNameEdit = dialogView.findViewById(R.id.folderNameEdit);

                    AlertDialog.Builder newFolderDialog = new AlertDialog.Builder(this);
                    newFolderDialog.setMessage("Create new folder");
                    newFolderDialog.setNegativeButton("Cancel", null);
                    // The null listener is replaced after show(): a listener set directly on the
                    // Button overrides the dialog's own click handling, so confirm does not
                    // dismiss by itself; CreateFolderClickListener receives the EditText and the
                    // dialog.
                    newFolderDialog.setPositiveButton("confirm", null);
                    newFolderDialog.setView(dialogView);
                    dialog = newFolderDialog.create();
                    dialog.show();

                    // getButton returns the buttons only once show() has built the dialog, so
                    // show() must come before these calls.
                    negative = dialog.getButton(Dialog.BUTTON_NEGATIVE);
                    negative.setTextColor(getResources().getColor(R.color.negative));
                    positive = dialog.getButton(Dialog.BUTTON_POSITIVE);
                    positive.setOnClickListener(new CreateFolderClickListener(this, folderNameEdit, dialog));
                    positive.setTextColor(getResources().getColor(R.color.positive));
                    break;
                case R.id.btn_select:
                    View pathDialogView = getLayoutInflater().inflate(R.layout.path_textview, (ViewGroup) findViewById(R.id.dialogView));
                    final TextView currentPathView = pathDialogView.findViewById(R.id.tv_currentPath);
                    currentPathView.setText(currentPath);

                    AlertDialog.Builder selectFolderDialog = new AlertDialog.Builder(this);
                    selectFolderDialog.setMessage("Select folder");
                    selectFolderDialog.setNegativeButton("Cancel",null);
                    // This listener goes through the builder, so the dialog closes on ok as usual.
                    selectFolderDialog.setPositiveButton("ok", new ReturnPathDialogListener(this));
                    selectFolderDialog.setView(pathDialogView);
                    dialog = selectFolderDialog.create();
                    dialog.show();

                    negative = dialog.getButton(Dialog.BUTTON_NEGATIVE);
                    negative.setTextColor(getResources().getColor(R.color.negative));
                    positive = dialog.getButton(Dialog.BUTTON_POSITIVE);
                    positive.setTextColor(getResources().getColor(R.color.positive));
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_file);

            // Views are bound before the toolbar and listeners use them, and setupRecycler creates
            // the adapter that navigateTo refreshes.
            bindViews();
            setupToolbar();
            bindClickListeners();
            setupRecycler();
        }

        /**
         * Every back key press runs handleBack, which inside a directory climbs one level; false
         * is returned for all keys.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleBack();
            }
            return false;
        }

    }
