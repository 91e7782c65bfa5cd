/*
 * Carries one notice: its sender, its area, school and class ids, a type code, the title and
 * content, a pin flag, a view link, attached files, and like, comment and view counts. It is
 * serializable, so it can be passed or stored as a whole. Identity rests on the id alone: equals
 * compares ids, and hashCode hashes the id. While the id is still null, hashCode falls back to the
 * object's identity hash, so an unsaved notice only matches itself in hashed collections.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

public class Tb_Notice implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Long	id;		//Id
	private Long	createtime;//创建时间
	private Long	updateTime;		//更新时间
	/**
	 * Primitive byte, so a new notice starts at 0 rather than null.
	 */
	private byte	recordStatus;		//是否已删除
	private Long	areaid;	//地区编码
	private Long	schoolid;	//学校编码
	private Long	classid;	//班级编码
	private Integer	type;	//类型,0：班内通知，1：学校通知，2：区域通知，3：公共通知
	private Long	userid;	//发件人
	private	String	username;//发件人
	private String	title;	//校园通知标题
	private String	content;//校园通知内容
	private Integer	isding;	//是否顶 0：否 1：是
	private	String	viewUrl;//查看通知的URL
	private Integer	clickcount;	//查看数
	/**
	 * Attachments are held as Tb_Notice_File objects. The setter stores the caller's list by
	 * reference, so later changes to that list show up here.
	 */
	private List<Tb_Notice_File>	fileList;
	/**
	 * likecount and comcount are primitive ints that start at 0, unlike clickcount, which is an
	 * Integer that starts null.
	 */
	private int	likecount;	//赞点击数
	private int	comcount;	//评论数
	
	@Override
	public boolean equals(Object o)
	{
		// Compares ids as primitive longs, so equal id values match even when held in different
		// Long instances; every other field is ignored.
		return ((Tb_Notice)o).getId().longValue() == this.id.longValue();
	}

	@Override
	public int hashCode()
	{
		// Uses System.identityHashCode while id is null, so two unsaved notices hash apart.
		// Calling setId changes the hash, so a notice must not sit in a HashSet or serve as a map
		// key across that call.
		return id == null ? System.identityHashCode(this) : id.hashCode();
	}

	public Long getAreaid() {
		return areaid;
	}

	public Long getClassid() {
		return classid;
	}

	public Integer getClickcount() {
		return clickcount;
	}

	public int getComcount() {
		return comcount;
	}

	public String getContent() {
		return content;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public List<Tb_Notice_File> getFileList() {
		return fileList;
	}

	public Long getId() {
		return id;
	}

	public Integer getIsding() {
		return isding;
	}

	public int getLikecount() {
		return likecount;
	}

	public byte getRecordStatus() {
		return recordStatus;
	}

	public Long getSchoolid() {
		return schoolid;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public Long getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public String getViewUrl() {
		return viewUrl;
	}

	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}

	public void setClassid(Long classid) {
		this.classid = classid;
	}

	public void setClickcount(Integer clickcount) {
		this.clickcount = clickcount;
	}

	public void setComcount(int comcount) {
		this.comcount = comcount;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setFileList(List<Tb_Notice_File> fileList) {
		this.fileList = fileList;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsding(Integer isding) {
		this.isding = isding;
	}

	public void setLikecount(int likecount) {
		this.likecount = likecount;
	}

	public void setRecordStatus(byte recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setViewUrl(String viewUrl) {
		this.viewUrl = viewUrl;
	}

	@Override
	public String toString() {
		// Quotes the string fields and prints the file list through each element's toString.
		// Tb_Notice_File defines none, so each attachment prints in Object's default class@hash
		// form.
		return "Tb_Notice{" +
				"id=" + id +
				", createtime=" + createtime +
				", updateTime=" + updateTime +
				", recordStatus=" + recordStatus +
				", areaid=" + areaid +
				", schoolid=" + schoolid +
				", classid=" + classid +
				", type=" + type +
				", userid=" + userid +
				", username='" + username + '\'' +
				", title='" + title + '\'' +
				", content='" + content + '\'' +
				", isding=" + isding +
				", viewUrl='" + viewUrl + '\'' +
				", clickcount=" + clickcount +
				", fileList=" + fileList +
				", likecount=" + likecount +
				", comcount=" + comcount +
				'}';
	}
}
