/*
 * Serializable camera cache that pairs a list of EZCameraInfo records with an access token string.
 * toString prints both, and the list part comes from each EZCameraInfo's own toString, which lists
 * all of that camera's fields.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

public class ClassCameraList implements Serializable{

    private List<EZCameraInfo> cameraInfoList;//摄像头缓存

    private String accessToken;//萤石token值

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this cache.
     */
    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCameraInfoList(List<EZCameraInfo> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
    }

    @Override
    public String toString() {
        return "ClassCameraList{" +
                "cameraInfoList=" + cameraInfoList +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
