/*
 * A LitePal record of one video, stored through DataSupport and serializable so that rows can
 * travel in intent extras, as the player reads them. Setters change only this object, and callers
 * persist changes with DataSupport.update by id.
 */
package com.norvevex.premium.bean;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * One scanned video row. collection and history are 0 when set (favourite, played), hide is 0
 * for a hidden (.lwt) file. Two objects are equal when their ids are.
 */
public class VideoFileInfo extends DataSupport implements Serializable {
    /**
     * id has no setter here. It is the row's database id, the key for every update and for equals.
     */
    private long id;
    private String videotitle;
    private String videopath;
    private String videosize;
    private String time;
    private String power;
    /**
     * A String holding milliseconds, parsed with Integer.parseInt by the player; startpos holds
     * the same number as a long.
     */
    private String seektime;
    private String suffixname;
    private long videosize1;
    private long videotime;
    private long startpos;
    private int collection;
    private int history;
    private int hide;

    public VideoFileInfo() {
    }

    public long getId() {
        return id;
    }

    public String getVideotitle() {
        return videotitle;
    }

    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public String getVideosize() {
        return videosize;
    }

    public void setVideosize(String videosize) {
        this.videosize = videosize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getSeektime() {
        return seektime;
    }

    public void setSeektime(String seektime) {
        this.seektime = seektime;
    }

    public String getSuffixname() {
        return suffixname;
    }

    public void setSuffixname(String suffixname) {
        this.suffixname = suffixname;
    }

    public void setVideosize1(long videosize1) {
        this.videosize1 = videosize1;
    }

    public void setVideotime(long videotime) {
        this.videotime = videotime;
    }

    public void setStartpos(long startpos) {
        this.startpos = startpos;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    @Override
    public boolean equals(Object o) {
        // Two objects that both have id 0 count as equal.
        return o instanceof VideoFileInfo && ((VideoFileInfo) o).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its halves, which stays consistent with
        // equals. Ids 1 and 4294967296 both hash to 1 yet are unequal.
        return (int) (id ^ (id >>> 32));
    }
}
