/*
 * Gives the folder picker its storage roots and their free and total space as size strings.
 * getStoragePaths always puts the primary external storage first, then adds each directory under
 * /storage that Environment reports as mounted. The size methods build a StatFs for a path and
 * format its byte count with Formatter for the given context.
 */
package com.norvevex.premium.filemanager;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage roots and their free and total sizes for the folder picker.
 */
public class StorageUtils {

    /**
     * The primary external storage, then every other mounted volume under /storage.
     */
    public static List<String> getStoragePaths() {
        List<String> paths = new ArrayList<String>();
        paths.add(getPrimaryStoragePath());
        File[] volumes = new File("/storage").listFiles();
        // listFiles returns null when /storage cannot be listed, and then only the primary path is
        // returned.
        if (volumes != null) {
            for (File volume : volumes) {
                // Entries named emulated or self are passed over, and so is any directory whose
                // state is not mounted.
                if (volume.isDirectory() && !volume.getName().equals("emulated") && !volume.getName().equals("self")
                        && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(volume))) {
                    paths.add(volume.getPath());
                }
            }
        }
        return paths;
    }

    public static String getPrimaryStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getInternalAvailableSize(Context context) {
        return getAvailableSize(context, getPrimaryStoragePath());
    }

    public static String getInternalTotalSize(Context context) {
        return getTotalSize(context, getPrimaryStoragePath());
    }

    public static String getAvailableSize(Context context, String path) {
        // A new StatFs is built on each call, so the figure is read fresh; a path that is not a
        // mounted filesystem makes the StatFs constructor throw.
        return Formatter.formatFileSize(context, new StatFs(path).getAvailableBytes());
    }

    public static String getTotalSize(Context context, String path) {
        return Formatter.formatFileSize(context, new StatFs(path).getTotalBytes());
    }
}
