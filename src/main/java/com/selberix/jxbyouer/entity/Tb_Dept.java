/*
 * Plain mutable record for a department row: an id, a parent department id, the owning school, a
 * name, a number, and creation and update times. Each field has a getter and setter pair with no
 * checks and no defaults.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Dept {
	private Long		id;
	
	private Long		parentid;

	private Long		schoolid;

	private String		deptname;
	
	private Integer		deptno;
	
	/**
	 * Both timestamps are boxed Longs and start null; nothing in this class fills them.
	 */
	private Long		createtime;
	
	private Long		updateTime;
	

	public Long getCreatetime() {
		return createtime;
	}

	public String getDeptname() {
		return deptname;
	}

	public Integer getDeptno() {
		return deptno;
	}

	public Long getId() {
		return id;
	}

	public Long getParentid() {
		return parentid;
	}

	public Long getSchoolid() {
		return schoolid;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public void setDeptno(Integer deptno) {
		this.deptno = deptno;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setParentid(Long parentid) {
		this.parentid = parentid;
	}

	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
}
