/*
 * Models one class application: the applicant's userid, username and uphone, a child and a class,
 * a reason, an Integer status and a Long applydate. Equality and hashing follow id only, so two
 * applications with the same id are treated as one whatever their status.
 */
package com.selberix.jxbyouer.entity;

/**
 * 班级申请model类
 * 
 */
public class Tb_Class_apply{

	private Long id;

	/**
	 * schoolName and schoolname are two separate fields with separate accessors; setting one
	 * leaves the other unchanged.
	 */
	private String schoolName;
	private String schoolname;
	private Long classid;
	private String classname;
	private Long userid;
	private String username;
	private Long childid;
	private String childname;
	private String reason;
	/**
	 * status is an Integer whose values are neither checked nor named here.
	 */
	private Integer status;
	private Long applydate;
	private String uphone;

	public Long getApplydate() {
		return applydate;
	}

	public Long getChildid() {
		return childid;
	}

	public String getChildname() {
		return childname;
	}

	public Long getClassid() {
		return classid;
	}

	public String getClassname() {
		return classname;
	}


	public Long getId() {
		return id;
	}

	public String getReason() {
		return reason;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public String getSchoolname() {
		return schoolname;
	}

	public Integer getStatus() {
		return status;
	}

	public String getUphone() {
		return uphone;
	}

	public Long getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public void setApplydate(Long applydate) {
		this.applydate = applydate;
	}

	public void setChildid(Long childid) {
		this.childid = childid;
	}

	public void setChildname(String childname) {
		this.childname = childname;
	}

	public void setClassid(Long classid) {
		this.classid = classid;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}


	public void setId(Long id) {
		this.id = id;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUphone(String uphone) {
		this.uphone = uphone;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public boolean equals(Object o) {

		Tb_Class_apply ca = (Tb_Class_apply) o;
		// Unboxes both ids and compares the long values, since comparing the Long objects with ==
		// would test identity.
		return ca.getId().longValue() == this.id.longValue();
	}

	@Override
	public int hashCode() {
		// A null id uses Object's identity hash; otherwise the Long's hash is used, so
		// applications with equal ids hash the same.
		return id == null ? super.hashCode() : id.hashCode();
	}
}
