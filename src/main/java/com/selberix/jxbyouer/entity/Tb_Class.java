/*
 * Describes one class: its id and school id, class and grade names, and Integer values for class
 * type, year number, class number and isgraduate, each null until set. No equals is defined, so
 * instances compare by identity.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Class{
	private Long id;
	private Long schoolid;
	private String classname;
	private Integer classtype;
	private String gradename;
	private Integer yearno;
	private Integer classno;
	/**
	 * isgraduate is an Integer rather than a boolean, and this class assigns its values no
	 * meaning, so the callers decide which values apply.
	 */
	private Integer isgraduate;

	public String getClassname() {
		return classname;
	}

	public Integer getClassno() {
		return classno;
	}

	public Integer getClasstype() {
		return classtype;
	}

	public String getGradename() {
		return gradename;
	}

	public Long getId() {
		return id;
	}

	public Integer getIsgraduate() {
		return isgraduate;
	}

	public Long getSchoolid() {
		return schoolid;
	}

	public Integer getYearno() {
		return yearno;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setClassno(Integer classno) {
		this.classno = classno;
	}

	public void setClasstype(Integer classtype) {
		this.classtype = classtype;
	}

	public void setGradename(String gradename) {
		this.gradename = gradename;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsgraduate(Integer isgraduate) {
		this.isgraduate = isgraduate;
	}

	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}

	public void setYearno(Integer yearno) {
		this.yearno = yearno;
	}

}
