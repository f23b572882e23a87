/*
 * Carries out user actions on the activity's file list. It picks a comparator from the activity's
 * sort mode, sets each item's "isChecked" flag one at a time or all at once, and sends one or
 * several files to other apps through share intents. Items are HashMaps whose "FILE" key holds a
 * File. Each change to the checked state is written into the activity's own item maps and then
 * followed by refreshFileList, so the list redraws.
 */
package com.norvevex.premium.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.norvevex.premium.activity.FileManagementActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

// 用户行为
public class FileOperator {
    FileManagementActivity activity;
    /**
     * One comparator instance per sort mode is built once here and reused on every sort.
     */
    Comparator<HashMap<String, Object>> nameComparator = new NameComparator(this);
    Comparator<HashMap<String, Object>> sizeComparator = new SizeComparator(this);
    Comparator<HashMap<String, Object>> dateComparator = new DateComparator(this);
    Comparator<HashMap<String, Object>> typeComparator = new TypeComparator(this);
    public FileOperator(FileManagementActivity activity) {
        this.activity = activity;
    }

    public static void logMessage(Object message) {
        Log.i("UserOperate", String.valueOf(message));
    }



    /**
     * Modes 2 to 5 map to name, size, date and type ordering. Any other mode returns null.
     */
    public Comparator<HashMap<String, Object>> getComparator() {
        int sortMode = activity.getSortMode();
        switch (sortMode) {
            case 2:
                return nameComparator;
            case 3:
                return sizeComparator;
            case 4:
                return dateComparator;
            case 5:
                return typeComparator;
            default:
                return null;
        }
    }

    // 复选框事件
    public void toggleChecked(int index) {
        HashMap<String, Object> item = activity.getFileItems().get(index);
        // The activity is told about the change before the map is written, so its callbacks still
        // see the old value.
        Boolean isChecked = !(Boolean) item.get("isChecked");
        if (isChecked) {
            activity.onItemChecked();
        } else {
            activity.onItemUnchecked();
        }
        item.put("isChecked", isChecked);
        activity.refreshFileList();
    }


    public void shareFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(intent);
    }

    public void shareFiles(ArrayList<HashMap<String, Object>> items) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");

        ArrayList<Uri> uris = new ArrayList<Uri>();
        // Builds one URI per item from its "FILE" entry, keeping the list's order.
        for (HashMap<String, Object> item : items) {
            File file = (File) item.get("FILE");
            uris.add(Uri.fromFile(file));
        }

        FileOperator.logMessage(uris);

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(intent);
    }

    // 全选
    public void selectAll() {
        // Sets every flag directly without calling onItemChecked, so no per-item callback fires.
        for (HashMap<String, Object> item : activity.getFileItems()) {
            item.put("isChecked", true);
        }
        activity.refreshFileList();
    }

    // 列表排序
    public void sortList(ArrayList<HashMap<String, Object>> contents) {
        // Sorts the given list in place, and a null list is left alone.
        if (contents != null) {
            Collections.sort (contents, getComparator());
        }
    }

    // 取消全选
    public void deselectAll() {
        // Like selectAll, clears the flags without calling onItemUnchecked.
        for (HashMap<String, Object> item: activity.getFileItems()) {
            item.put("isChecked", false);
        }
        activity.refreshFileList();
    }
}
