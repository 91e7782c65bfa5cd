/*
 * Plain data holder for one app release record: name and number, release date text, change notes,
 * download count, flags for a new version, update type and active state, plus file name, size and
 * download location. Every field is set and read only through its matching getter and setter, with
 * no checks or conversion.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Version {

	/**
	 * Unlike the other fields this one has no access modifier, so classes in the same package can
	 * read or write it directly as well as through the accessors.
	 */
	String downloadurl;

	private Long id;
	// 版本名称
	private String versionName;
	// 版本编号
	private Integer versionNo;
	// 上线时间
	private String inputdate;
	// 更新内容
	private String content;
	// 下载次数
	private Integer downcount;
	// 是否有新版本
	private Integer newVersion;
	// 更新类型
	private Integer updateType;

	private Integer isactive;

	private String filename;

	private String size;

	private String updateDesc;

	public String getContent() {
		return content;
	}

	public Integer getDowncount() {
		return downcount;
	}

	public String getDownloadurl() {
		return downloadurl;
	}

	public String getFilename() {
		return filename;
	}

	public Long getId() {
		return id;
	}

	public String getInputdate() {
		return inputdate;
	}

	public Integer getIsactive() {
		return isactive;
	}

	public Integer getNewVersion() {
		return newVersion;
	}

	public String getSize() {
		return size;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}

	public Integer getUpdateType() {
		return updateType;
	}

	public String getVersionName() {
		return versionName;
	}

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDowncount(Integer downcount) {
		this.downcount = downcount;
	}

	public void setDownloadurl(String downloadurl) {
		this.downloadurl = downloadurl;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInputdate(String inputdate) {
		this.inputdate = inputdate;
	}

	public void setIsactive(Integer isactive) {
		this.isactive = isactive;
	}

	public void setNewVersion(Integer newVersion) {
		this.newVersion = newVersion;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setUpdateDesc(String updateDesc) {
		this.updateDesc = updateDesc;
	}

	public void setUpdateType(Integer updateType) {
		this.updateType = updateType;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}

}
