/*
 * A static recursive scan collects video files by extension into a list and emits them as an
 * Observable. The instance methods serve the file manager on one folder or file at a time,
 * building the item maps its adapter reads and deleting, renaming or creating entries.
 */
package com.norvevex.premium.filemanager;

import com.norvevex.premium.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * Finds video files for the scanners, and lists, deletes, renames and creates files for the file
 * manager.
 */
public class FileLoader {
    /**
     * Suffixes are matched against the lowercased extension, so Clip.MP4 counts and clip.mp4.txt
     * does not.
     */
    private static final List<String> VIDEO_SUFFIXES = Arrays.asList("mp4", "3gp", "3g2", "avi", "mkv",
            "rmvb", "rm", "flv", "f4v", "wmv", "asf", "mov", "mpg", "mpeg", "m4v", "ts", "webm", "vob",
            "lwt");

    /**
     * Every video file under dir, in all subfolders, and every hidden (.lwt) one, then completes.
     */
    public static Observable<File> listFiles(File dir) {
        // The whole tree is walked now, at call time, not when the Observable is subscribed.
        List<File> videos = new ArrayList<File>();
        findVideos(dir, videos);
        return Observable.from(videos);
    }

    private static void findVideos(File dir, List<File> videos) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable folder or for a plain file, which just ends that
        // branch.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findVideos(file, videos);
            } else if (VIDEO_SUFFIXES.contains(
                    FileSizeFormatter.getSuffixName(file).toLowerCase(Locale.ROOT))) {
                videos.add(file);
            }
        }
    }

    /**
     * One item per entry of the folder at path, with the keys FileManagementAdapter and the
     * comparators read.
     */
    public ArrayList<HashMap<String, Object>> loadFiles(String path) {
        ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        File[] files = new File(path).listFiles();
        if (files == null) {
            return items;
        }
        for (File file : files) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            boolean isDir = file.isDirectory();
            String[] children = isDir ? file.list() : null;
            item.put("FILE", file);
            item.put("title", file.getName());
            item.put("image", isDir ? R.drawable.ic_folder_white_36px : R.mipmap.ic_launcher);
            // count is the child count as text for folders, "0" when a folder can't be listed, and
            // "" for files.
            item.put("count", isDir ? String.valueOf(children == null ? 0 : children.length) : "");
            item.put("time", new Date(file.lastModified()));
            item.put("size", file.length());
            item.put("isDir", isDir);
            item.put("isChecked", Boolean.FALSE);
            items.add(item);
        }
        return items;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public void deleteFile(File file) {
        // Children are deleted first because File.delete fails on a non-empty folder. A plain file
        // has null children and is deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public void deleteFile(ArrayList<HashMap<String, Object>> items) {
        for (HashMap<String, Object> item : items) {
            deleteFile((File) item.get("FILE"));
        }
    }

    public boolean rename(String oldPath, String newPath) {
        File target = new File(newPath);
        // If the target exists, rename returns false without touching either file.
        return !target.exists() && new File(oldPath).renameTo(target);
    }

    public boolean createFolder(String path) {
        // mkdir creates only the last folder, and it returns false if that folder exists or its
        // parent is missing.
        return new File(path).mkdir();
    }
}
