package com.norvevex.premium.filemanager;

import java.io.File;

/**
 * Static helpers for the scanners: readable size, name without extension, and extension.
 */
public class FileSizeFormatter {

    public static String formatSize(long size) {
        return new FileFormatter().formatSize(size);
    }

    /**
     * The name without its last extension ("clip.mp4" gives "clip"); a name without a dot is
     * returned whole.
     */
    public static String getFileTitle(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /**
     * The text after the last dot of the file's name, as written, or "" when there is none.
     */
    public static String getSuffixName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
