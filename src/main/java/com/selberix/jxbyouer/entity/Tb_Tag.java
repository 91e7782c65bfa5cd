/*
 * Plain record for a tag: an id, a name, a usage count and a sort value. There are no defaults, so
 * the Integer fields start null.
 */
package com.selberix.jxbyouer.entity;

public class Tb_Tag {
	private Long	id;			//Id
	private String	tagname;	//标签名称
	private Integer	tagcount;	//标签被使用的次数
	//windows排序使用
	private Integer	sort;
	public Long getId() {
		return id;
	}
	public String getTagname() {
		return tagname;
	}
	public Integer getTagcount() {
		return tagcount;
	}
	public Integer getSort() {
		return sort;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setTagname(String tagname) {
		this.tagname = tagname;
	}
	public void setTagcount(Integer tagcount) {
		this.tagcount = tagcount;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
