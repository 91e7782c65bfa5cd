/*
 * Describes one file entry: its id, school id, a tb_Albumsid value, an Integer file type, a file
 * string and URL, a coordinate pair and a primitive long time. No equals or hashCode is defined,
 * so instances compare by identity. toString leaves out the coordinates and time.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

public class Tb_Albums_File implements Serializable{
    private static final long serialVersionUID = 1L;
	private Long id;
	private Long schoolid;
	private Long tb_Albumsid;
	private Integer filetype;
	private String filestring;
	private String fileUrl;
	/**
	 * lat, log and time are primitives, so unlike the Long ids they default to 0 rather than null
	 * when never set.
	 */
	private double lat;
	private double log;
	private long time;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public double getLat() {
		return lat;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public double getLog() {
		return log;
	}
	public void setLog(double log) {
		this.log = log;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getSchoolid() {
		return schoolid;
	}
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}
	public Long getTb_Albumsid() {
		return tb_Albumsid;
	}
	public void setTb_Albumsid(Long tb_Albumsid) {
		this.tb_Albumsid = tb_Albumsid;
	}
	public Integer getFiletype() {
		return filetype;
	}
	public void setFiletype(Integer filetype) {
		this.filetype = filetype;
	}
	public String getFilestring() {
		return filestring;
	}
	public void setFilestring(String filestring) {
		this.filestring = filestring;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	@Override
	public String toString() {
		return "Tb_Albums_File [id=" + id + ", schoolid=" + schoolid
				+ ", tb_Albumsid=" + tb_Albumsid + ", filetype=" + filetype
				+ ", filestring=" + filestring + ", fileUrl=" + fileUrl + "]";
	}
	
	
}
