/*
 * Holds one comment record: its own id, Long timestamps, ids for school, class and tb_albumsid,
 * the writer's user id, name and usertype, a child id, a family code and the text. Equality and
 * hashing follow id alone.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Albums_Comment{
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
	public Long getId() {
		return id;
	}
	public Long getSchoolid() {
		return schoolid;
	}
	public Long getTb_albumsid() {
		return tb_albumsid;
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
	public void setId(Long id) {
		this.id = id;
	}
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}
	public void setTb_albumsid(Long tb_albumsid) {
		this.tb_albumsid = tb_albumsid;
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
	private Long id;
	private Long createtime;
	private Long updateTime;
	private Long schoolid;
	private Long classid;
	private Long tb_albumsid;
	private Long userid;
	private String username;
	private Long childid;
	private Long familycode;
	private String content;
	/**
	 * usertype is an Integer with no range checked here, and it is null until set.
	 */
	private Integer usertype;
	@Override
	public boolean equals(Object o) {
		// Rejects null and other types first, then compares unboxed long ids, so equal values
		// match even when the Long objects differ.
		return o instanceof Tb_Albums_Comment && ((Tb_Albums_Comment)o).id.longValue() == id.longValue();
	}

	@Override
	public int hashCode() {
		// With a null id, Object's identity hash is used; a non-null id gives the Long's hash, so
		// equal ids hash alike.
		return id == null ? super.hashCode() : id.hashCode();
	}

}
