/*
 * Extends UserEntity with a list of Tb_Class_Teacher entries and the school id, name and type.
 * schoolid and schooltype use the wrapper types Long and Integer, so they are null until set, and
 * unboxing them into long or int before then throws NullPointerException.
 */
package com.selberix.jxbyouer.entity;

import java.util.List;

public class LoginTeacherEntity extends UserEntity {
	private static final long serialVersionUID = 1L;	
	private List<Tb_Class_Teacher> classteacherList;
	private Long schoolid;
	private String schoolname;
	private Integer schooltype;

	public List<Tb_Class_Teacher> getClassteacherList() {
		return classteacherList;
	}
	
	public Long getSchoolid() {
		return schoolid;
	}

	public String getSchoolname() {
		return schoolname;
	}

	public Integer getSchooltype() {
		return schooltype;
	}

	public void setClassteacherList(List<Tb_Class_Teacher> classteacherList) {
		this.classteacherList = classteacherList;
	}
	
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}

	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}

	public void setSchooltype(Integer schooltype) {
		this.schooltype = schooltype;
	}
}
