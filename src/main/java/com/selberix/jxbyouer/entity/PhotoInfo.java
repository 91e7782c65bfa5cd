/*
 * Holds one picture's data: an integer image id, two path strings, a selection flag, a creation
 * time string and a coordinate pair. Equality and hashing both rest on the image id alone. Two
 * objects with the same id therefore count as the same picture in hash-based collections, whatever
 * their paths or selection state.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * 图片详细实体
 */

public class PhotoInfo implements Serializable{

    private static final long serialVersionUID = 1L;

    private int image_id;
    private String path_absolute;
    private String path_file;
    /**
     * Starts unselected, and only setChoose changes it. It plays no part in equality, so toggling
     * it never moves an object within a HashSet.
     */
    private boolean choose = false;
    private String createTime;
    private double log;
    private double lat;

    public double getLog() {
        return log;
    }

    public void setLog(double log) {
        this.log = log;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    @Override
    public boolean equals(Object o) {
        PhotoInfo photo = (PhotoInfo)o;
        return image_id == photo.getImage_id();
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so equal ids give equal hashes, matching equals.
        return image_id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public String getPath_absolute() {
        return path_absolute;
    }

    public void setPath_absolute(String path_absolute) {
        this.path_absolute = path_absolute;
    }

    public String getPath_file() {
        return path_file;
    }

    public void setPath_file(String path_file) {
        this.path_file = path_file;
    }
}
