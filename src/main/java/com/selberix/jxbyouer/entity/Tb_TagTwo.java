/*
 * Plain record for a tag within a custom tag group. Unlike Tb_Tag, its weight, owner and counters
 * start with values: weight 1, uid 9999, usenum 0 and clickNum 0. So their getters never return
 * null unless a setter is passed null.
 */
package com.selberix.jxbyouer.entity;

/**
 * 个人自定义的标签
 */
public class Tb_TagTwo {
	private Long    id;			//ID
	private Long	cgid;		//自定义标签组id
	private String	tagname;	//标签名称
	private Integer	weight=1;	//标签的权重
	private Long    uid=9999L;	//默认为9999
	private Integer usenum=0;	//标签被使用的次数累计
	private Integer clickNum=0;	//标签被点击的次数累计
	public Long getCgid() {
		return cgid;
	}
	public Integer getClickNum() {
		return clickNum;
	}
	public Long getId() {
		return id;
	}
	public String getTagname() {
		return tagname;
	}
	public Long getUid() {
		return uid;
	}
	public Integer getUsenum() {
		return usenum;
	}
	public Integer getWeight() {
		return weight;
	}
	public void setCgid(Long cgid) {
		this.cgid = cgid;
	}
	public void setClickNum(Integer clickNum) {
		this.clickNum = clickNum;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setTagname(String tagname) {
		this.tagname = tagname;
	}
	public void setUid(Long uid) {
		this.uid = uid;
	}
	public void setUsenum(Integer usenum) {
		this.usenum = usenum;
	}
	public void setWeight(Integer weight) {
		this.weight = weight;
	}
	
}
