/*
 * Holds values tied to a childid: vuserid, vusertype, username, vchildid, tb_albumsid and a Long
 * createtime. They are read and written only through getters and setters.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Children_Visitor{

	private Long childid;
	private Long vuserid;
	private Integer vusertype;
	private String username;
	private Long vchildid;
	private Long tb_albumsid;
	/**
	 * No equals or hashCode is defined, so two records with identical fields are still distinct in
	 * sets and maps.
	 */
	private Long createtime;

	public Long getChildid() {
		return childid;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public Long getTb_albumsid() {
		return tb_albumsid;
	}

	public String getUsername() {
		return username;
	}

	public Long getVchildid() {
		return vchildid;
	}

	public Long getVuserid() {
		return vuserid;
	}

	public Integer getVusertype() {
		return vusertype;
	}

	public void setChildid(Long childid) {
		this.childid = childid;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setTb_albumsid(Long tb_albumsid) {
		this.tb_albumsid = tb_albumsid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVchildid(Long vchildid) {
		this.vchildid = vchildid;
	}

	public void setVuserid(Long vuserid) {
		this.vuserid = vuserid;
	}

	public void setVusertype(Integer vusertype) {
		this.vusertype = vusertype;
	}

}
