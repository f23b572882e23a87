package com.norvevex.premium.bean;

/**
 * Holds one entry's title, path, checked state and depth; no setter validates, so nulls and
 * negative depths are stored as given.
 */
public class FileEntry {
    private String title;

    private String path;

    private boolean checked;

    private int depth;

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

}
