/*
 * Holds one teacher-to-class row: class id, name and type, the user id and name, a subject id, an
 * ismaster flag, a phone number and a school name. Equality and hashing use userid alone. The same
 * user listed for two different classes therefore counts as one entry in a set.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

public class Tb_Class_Teacher implements Serializable{
	private static final long serialVersionUID = 8174304525527283281L;


	private Long classid;
	private String classname;
	private Integer classtype;
	private Long userid;
	private String username;
	private Long subjectid;
	private Integer ismaster;
	private String phone;
	private String schoolname;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public boolean equals(Object o) {
		// Compares unboxed long values, so equal user ids match even when the Long objects are
		// different instances.
		return ((Tb_Class_Teacher)o).userid.longValue() == userid.longValue();
	}

	@Override
	public int hashCode() {
		// A null userid falls back to Object's identity hash; otherwise the Long's hash is used,
		// keeping equal user ids in one bucket.
		return userid == null ? super.hashCode() : userid.hashCode();
	}

	public Long getClassid() {
		return classid;
	}

	public String getClassname() {
		return classname;
	}

	public Integer getClasstype() {
		return classtype;
	}

	public Integer getIsmaster() {
		return ismaster;
	}

	public String getPhone() {
		return phone;
	}

	public String getSchoolname() {
		return schoolname;
	}

	public Long getSubjectid() {
		return subjectid;
	}

	public Long getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public void setClassid(Long classid) {
		this.classid = classid;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setClasstype(Integer classtype) {
		this.classtype = classtype;
	}

	public void setIsmaster(Integer ismaster) {
		this.ismaster = ismaster;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}

	public void setSubjectid(Long subjectid) {
		this.subjectid = subjectid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
