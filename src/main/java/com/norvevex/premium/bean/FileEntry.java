package com.norvevex.premium.bean;

/**
 * Holds one entry's title, path, checked state and icon drawable id; no setter validates, so
 * nulls are stored as given.
 */
public class FileEntry {
    private String title;

    private String path;

    private boolean checked;

    private int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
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
