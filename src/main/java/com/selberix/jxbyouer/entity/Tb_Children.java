/*
 * Holds one child's record: id, school id, name, a list of Tb_Class_student entries, an int rank,
 * a Long birthday, an Integer sex, themepic and popular strings, and a family code. It is
 * Serializable with a fixed version and exposes only getters and setters, with no equality of its
 * own.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

public class Tb_Children implements Serializable{
	/**
	 * Explicit serial version; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 7574016042933462697L;
	private Long id;
	private Long schoolid;
	private String childname;
	private List<Tb_Class_student> classStudentList;
	/**
	 * Static accessor for the serial version; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * rank is a primitive int and starts at 0, while the boxed fields start as null.
	 */
	private int rank;
	private Long birthday;
	private Integer sex;
	private String themepic;
	private String popular;
	private Long familycode;

	public Long getBirthday() {
		return birthday;
	}

	public String getChildname() {
		return childname;
	}

	public List<Tb_Class_student> getClassStudentList() {
		return classStudentList;
	}

	public Long getFamilycode() {
		return familycode;
	}

	public Long getId() {
		return id;
	}

	public String getPopular() {
		return popular;
	}

	public int getRank() {
		return rank;
	}

	public Long getSchoolid() {
		return schoolid;
	}

	public Integer getSex() {
		return sex;
	}

	public String getThemepic() {
		return themepic;
	}

	public void setBirthday(Long birthday) {
		this.birthday = birthday;
	}

	public void setChildname(String childname) {
		this.childname = childname;
	}

	public void setClassStudentList(List<Tb_Class_student> classStudentList) {
		this.classStudentList = classStudentList;
	}

	public void setFamilycode(Long familycode) {
		this.familycode = familycode;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPopular(String popular) {
		this.popular = popular;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setThemepic(String themepic) {
		this.themepic = themepic;
	}
}
