/*
 * Serializable membership answer carrying an int statusCode, a list of OrderForm entries, an
 * access token and a camera cache string. Unlike ClassCameraList, which holds EZCameraInfo
 * objects, the camera cache here is a single String that this class does not parse. toString
 * prints all four fields, showing the list through each OrderForm's toString.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

public class IsMember implements Serializable{
    private int statusCode;//视频回放模块会员状态标识
    private List<OrderForm> list ;//订单内容信息
    private String accessToken;//萤石token值
    private String vediolist;//摄像头缓存

    public String getAccessToken() {
        return accessToken;
    }

    public List<OrderForm> getList() {
        return list;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getVediolist() {
        return vediolist;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setList(List<OrderForm> list) {
        this.list = list;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setVediolist(String vediolist) {
        this.vediolist = vediolist;
    }

    @Override
    public String toString() {
        return "IsMember{" +
                "statusCode=" + statusCode +
                ", list=" + list +
                ", accessToken='" + accessToken + '\'' +
                ", vediolist='" + vediolist + '\'' +
                '}';
    }
}
