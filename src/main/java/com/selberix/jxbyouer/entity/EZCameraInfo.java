/*
 * Camera record with twelve fields that Android components exchange through the Parcel protocol.
 * writeToParcel writes the fields in one fixed order, and the protected Parcel constructor,
 * reached through the CREATOR instance of EZCameraInfoCreator, reads them back in that same order.
 * Plain getters and setters sit between the two ends with no checks, and toString prints every
 * field.
 */
package com.selberix.jxbyouer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Camera record passed between Android components through a Parcel, and serialized within the
 * camera cache (ClassCameraList). The ints start at 0 and the strings at null until set.
 */
public class EZCameraInfo implements Parcelable, Serializable {
    private String cameraId = null;
    private String cameraName = null;
    private String deviceId = null;
    private int cameraNo = 0;
    private int status = 0;
    private int isShared = 0;
    private int isEncrypt = 0;
    private String picUrl = null;
    private String deviceSerial;//设备序列号
    private int defence;//撤布防
    private int videoLevel;//清晰度
    private String deviceName;//设备名称

    public EZCameraInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, four ints,
     * two strings, two ints, then a string. A Parcel carries no field names, so adding, removing
     * or reordering a field on only one side shifts every later read onto the wrong value.
     */
    protected EZCameraInfo(Parcel in) {
        cameraId = in.readString();
        cameraName = in.readString();
        deviceId = in.readString();
        cameraNo = in.readInt();
        status = in.readInt();
        isShared = in.readInt();
        isEncrypt = in.readInt();
        picUrl = in.readString();
        deviceSerial = in.readString();
        defence = in.readInt();
        videoLevel = in.readInt();
        deviceName = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * it delegates to EZCameraInfoCreator, which calls the protected constructor above.
     */
    public static final Creator<EZCameraInfo> CREATOR = new EZCameraInfoCreator();

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag this method
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCameraId() {
        return this.cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCameraNo() {
        return this.cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsShared() {
        return this.isShared;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }

    public int getIsEncrypt() {
        return this.isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDeviceSerial() {
        return this.deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getDefence() {
        return this.defence;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }

    public int getVideoLevel() {
        return this.videoLevel;
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Strings are wrapped in single quotes and ints are printed bare, so an unset string shows as
     * 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "EZCameraInfo{" +
                "cameraId='" + cameraId + '\'' +
                ", cameraName='" + cameraName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", cameraNo=" + cameraNo +
                ", status=" + status +
                ", isShared=" + isShared +
                ", isEncrypt=" + isEncrypt +
                ", picUrl='" + picUrl + '\'' +
                ", deviceSerial='" + deviceSerial + '\'' +
                ", defence=" + defence +
                ", videoLevel=" + videoLevel +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }

    /**
     * Writes the twelve fields in the order the Parcel constructor reads them; flags is ignored,
     * so the output is the same whatever flags the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cameraId);
        dest.writeString(cameraName);
        dest.writeString(deviceId);
        dest.writeInt(cameraNo);
        dest.writeInt(status);
        dest.writeInt(isShared);
        dest.writeInt(isEncrypt);
        dest.writeString(picUrl);
        dest.writeString(deviceSerial);
        dest.writeInt(defence);
        dest.writeInt(videoLevel);
        dest.writeString(deviceName);
    }
}
