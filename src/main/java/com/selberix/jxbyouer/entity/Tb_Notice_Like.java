/*
 * Records one like on a notice: the notice id, the liking user, a child id, creation and update
 * times, and a status flag. Every field is set and read through plain accessors without checks.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Notice_Like {
	private Long	id;		//Id
	private Long	createtime;//创建时间
	private Long	updateTime;		//更新时间
	/**
	 * Primitive byte, so it starts at 0 and cannot be null, unlike the Long fields around it.
	 */
	private byte	recordStatus;		//是否已删除
	private Long	tb_noticeid;
	private Long	userid;//用户ID
	private Long	childid;//Tb_noticeChild
	
	
	public Long getChildid() {
		return childid;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public Long getId() {
		return id;
	}
	public byte getRecordStatus() {
		return recordStatus;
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
	
	
	public void setChildid(Long childid) {
		this.childid = childid;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setRecordStatus(byte recordStatus) {
		this.recordStatus = recordStatus;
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
	
	
}
