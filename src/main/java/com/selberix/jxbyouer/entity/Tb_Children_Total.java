/*
 * Carries three Integer counters (visitcount, comcount and likecount) for a childid. Each stays
 * null until its setter runs, so arithmetic on an unset counter throws NullPointerException when
 * unboxed.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Children_Total {

	private Long childid;
	private Integer visitcount;
	private Integer comcount;
	private Integer likecount;

	public Long getChildid() {
		return childid;
	}

	public Integer getComcount() {
		return comcount;
	}

	public Integer getLikecount() {
		return likecount;
	}

	public Integer getVisitcount() {
		return visitcount;
	}

	public void setChildid(Long childid) {
		this.childid = childid;
	}

	public void setComcount(Integer comcount) {
		this.comcount = comcount;
	}

	public void setLikecount(Integer likecount) {
		this.likecount = likecount;
	}

	public void setVisitcount(Integer visitcount) {
		this.visitcount = visitcount;
	}
}
