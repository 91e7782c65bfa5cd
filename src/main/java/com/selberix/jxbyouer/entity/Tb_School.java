/*
 * Describes one school: its name, short name, number, area, address, type, phone, website, and a
 * set of page links for the introduction, teachers, enrollment and other sections. It is
 * serializable, and its identity rests on id alone. equals checks the type and compares ids;
 * hashCode hashes the id, or returns 0 when it is null. Schools with equal ids therefore collapse
 * into one entry in hashed collections, whatever their other fields hold.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * 学校数据库Base类
 */
public class Tb_School implements Serializable {
	/**
	 * Fixed serialization version for schools; changing it makes earlier serialized forms fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Long	id;				//Id
	private String	schoolname;		//学校名
	private String	shortname;		//学校简拼
	private Long	schoolno;		//学校编号
	private Long	areaid;			//地区号
	private String	address;		//地区地址
	private Integer	schooltype;		//学校类型
	private String	telphone;		//学校电话
	private String	website;		//学校网站
	/**
	 * These link fields have no access modifier, so any class in this package can read or write
	 * them directly and skip the accessors below.
	 */
	String	introduceurL;//学校介绍
	String	teacherurL;//师资力量
	String	zhaoshengurl;//学校招生
	String	famousteacherurL;//名师风采
	String	specoursesurl;//特色课程
	String	applyvisiteurL;//预约参观
	String	contactusurL;//联系我们

	@Override
	public boolean equals(Object o)
	{
		// The instanceof test makes any non-school argument, null included, return false before
		// the cast; ids are then compared as primitive longs.
		return o instanceof Tb_School && ((Tb_School)o).id.longValue() == this.id.longValue();
	}

	@Override
	public int hashCode()
	{
		return id == null ? 0 : id.hashCode();
	}

	public String getAddress() {
		return address;
	}

	public String getApplyvisiteurL() {
		return applyvisiteurL;
	}

	public Long getAreaid() {
		return areaid;
	}

	public String getContactusurL() {
		return contactusurL;
	}

	public String getFamousteacherurL() {
		return famousteacherurL;
	}

	public Long getId() {
		return id;
	}

	public String getIntroduceurL() {
		return introduceurL;
	}

	public String getSchoolname() {
		return schoolname;
	}
	public Long getSchoolno() {
		return schoolno;
	}
	public Integer getSchooltype() {
		return schooltype;
	}
	public String getShortname() {
		return shortname;
	}

	public String getSpecoursesurl() {
		return specoursesurl;
	}

	public String getTeacherurL() {
		return teacherurL;
	}

	public String getTelphone() {
		return telphone;
	}

	public String getWebsite() {
		return website;
	}
	
	public String getZhaoshengurl() {
		return zhaoshengurl;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setApplyvisiteurL(String applyvisiteurL) {
		this.applyvisiteurL = applyvisiteurL;
	}

	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}

	public void setContactusurL(String contactusurL) {
		this.contactusurL = contactusurL;
	}

	public void setFamousteacherurL(String famousteacherurL) {
		this.famousteacherurL = famousteacherurL;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIntroduceurL(String introduceurL) {
		this.introduceurL = introduceurL;
	}

	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}

	public void setSchoolno(Long schoolno) {
		this.schoolno = schoolno;
	}

	public void setSchooltype(Integer schooltype) {
		this.schooltype = schooltype;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public void setSpecoursesurl(String specoursesurl) {
		this.specoursesurl = specoursesurl;
	}

	public void setTeacherurL(String teacherurL) {
		this.teacherurL = teacherurL;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public void setZhaoshengurl(String zhaoshengurl) {
		this.zhaoshengurl = zhaoshengurl;
	}


}
