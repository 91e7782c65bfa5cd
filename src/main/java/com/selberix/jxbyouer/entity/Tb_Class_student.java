/*
 * Holds one child's place in a class as a serializable value: the class, the school, the child,
 * the birthday, the class level and the child's parents, all filled through setters and read
 * through getters. Equality and hashing both look only at childid. So in a HashSet, or as a map
 * key, two entries for the same child collapse into one even when their class or school differ.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

public class Tb_Class_student implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -8775868219191091718L;

	private Long		classid;
	
	private String		classname;
	//是否毕业班级
	private int			isgraduate;
	
	private Long		schoolid;

	private String		schoolname;
	
	private Long		childid;
	
	private String		childname;
	
	private Long		birthday;
	//0：小班1：中班2：大班
	private Integer	classtype;
	//家长信息
	private List<ParentVo>		parentist;
	
	/**
	 * Static accessor that returns the same serialization constant for every instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public boolean equals(Object o)
	{
		// Compares both childid values as primitive longs, so childid 7 on each side counts as
		// equal even when the two boxed Long objects are distinct instances.
		return ((Tb_Class_student)o).childid.longValue() == this.childid.longValue();
	}

	@Override
	public int hashCode()
	{
		// Hashes only childid, which keeps it consistent with equals; a null childid hashes to 0.
		return childid == null ? 0 : childid.hashCode();
	}

	public Long getBirthday() {
		return birthday;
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

	public Integer getClasstype() {
		return classtype;
	}

	public int getIsgraduate() {
		return isgraduate;
	}

	public List<ParentVo> getParentist() {
		return parentist;
	}

	public Long getSchoolid() {
		return schoolid;
	}

	public String getSchoolname() {
		return schoolname;
	}

	public void setBirthday(Long birthday) {
		this.birthday = birthday;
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

	public void setClasstype(Integer classtype) {
		this.classtype = classtype;
	}

	public void setIsgraduate(int isgraduate) {
		this.isgraduate = isgraduate;
	}

	public void setParentist(List<ParentVo> parentist) {
		this.parentist = parentist;
	}

	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}

	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}

	@Override
	public String toString() {
		// Prints every field and renders the parent list through its elements' own toString.
		return "Tb_Class_student [classid=" + classid + ", classname="
				+ classname + ", isgraduate=" + isgraduate + ", schoolid="
				+ schoolid + ", schoolname=" + schoolname + ", childid="
				+ childid + ", childname=" + childname + ", birthday="
				+ birthday + ", parentist=" + parentist + ", classtype="
				+ classtype + "]";
	}
}
