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

    public void setTitle(String f) {
        this.title = f;
    }

    public void setChecked(boolean f) {
        this.checked = f;
    }

    public String getTitle() {
        return title;
    }

    public void setPath(String f) {
        this.path = f;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

}
