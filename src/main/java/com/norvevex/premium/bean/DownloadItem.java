/*
 * Serializable holder for a download's name, URL and integer size, whose setters store values as
 * given with no checks.
 */
package com.norvevex.premium.bean;

import java.io.Serializable;

public class DownloadItem implements Serializable {
    private String name;

    private String url;

    private int size;

    public String getUrl() {
        return url;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
