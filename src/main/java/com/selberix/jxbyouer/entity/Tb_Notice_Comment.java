package com.selberix.jxbyouer.entity;

import java.util.List;

/**
 * No equals override, so two comments with the same id are equal only if they are the same object.
 */
public class Tb_Notice_Comment {
	private Long	id;		//Id
	private Long	createtime;//创建时间
	private Long	updateTime;		//更新时间
	/**
	 * A primitive byte, so it reads 0 until set.
	 */
	private byte	recordStatus;		//是否已删除
	private Long	schoolid;	//学校编码
	private Long	classid;	//班级编码
	private Long	tb_noticeid;	//通知Id
	private	Long	userid;//教师ID
	private	Integer	usertype;//用户类型
	private	String	username;//用户名
	private	Long	childid;//孩子Id
	/**
	 * Stored as a Long, so leading zeros in a code are not kept.
	 */
	private	Long	familycode;//家庭号码
	private	String	content;//评论内容
	/**
	 * Attachments use the all-String FileList type, unlike Tb_Notice, which holds Tb_Notice_File
	 * with Long ids.
	 */
	private List<Tb_Notice_Comment$FileList> fileList; 
	
	public Long getChildid() {
		return childid;
	}
	public Long getClassid() {
		return classid;
	}
	public String getContent() {
		return content;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public Long getFamilycode() {
		return familycode;
	}
	public List<Tb_Notice_Comment$FileList> getFileList() {
		return fileList;
	}
	public Long getId() {
		return id;
	}
	public byte getRecordStatus() {
		return recordStatus;
	}
	public Long getSchoolid() {
		return schoolid;
	}
	
	public Long getTb_noticeid() {
		return tb_noticeid;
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
	public Integer getUsertype() {
		return usertype;
	}
	 
	
	public void setChildid(Long childid) {
		this.childid = childid;
	}
	public void setClassid(Long classid) {
		this.classid = classid;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setFamilycode(Long familycode) {
		this.familycode = familycode;
	}
	public void setFileList(List<Tb_Notice_Comment$FileList> fileList) {
		this.fileList = fileList;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setRecordStatus(byte recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}
	
	public void setTb_noticeid(Long tb_noticeid) {
		this.tb_noticeid = tb_noticeid;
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
	public void setUsertype(Integer usertype) {
		this.usertype = usertype;
	}

}
