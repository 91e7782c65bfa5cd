/*
 * Serializable holder for one image's URL, creation time and two coordinates, with plain getters
 * and setters.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * 图片的实体类
 */
public class UploadImageEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Both coordinates start at -1 instead of 0, so an entity whose setters were never called
	 * reads -1.
	 */
	private double lat = -1;
	private double log = -1;
	private String imageURL;
	private long createtime;

	public long getCreatetime() {
		return createtime;
	}

	public String getImageURL() {
		return imageURL;
	}

	public double getLat() {
		return lat;
	}

	public double getLog() {
		return log;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLog(double log) {
		this.log = log;
	}

}
