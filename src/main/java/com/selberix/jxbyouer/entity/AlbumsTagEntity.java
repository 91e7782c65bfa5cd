/*
 * Tag record of three strings, tagId, tagName and sort, all set by the only constructor and
 * replaceable by setters; sort is kept as text, with no parsing or check here.
 */
package com.selberix.jxbyouer.entity;

public class AlbumsTagEntity {
	private String tagId;
	private String tagName;
	private String sort;

	public AlbumsTagEntity(String tagId, String tagName, String sort){
		this.tagId = tagId;
		this.tagName = tagName;
		this.sort = sort;
	}
	
	public String getSort() {
		return sort;
	}
	
	public String getTagId() {
		return tagId;
	}
	
	public String getTagName() {
		return tagName;
	}
	
	public void setSort(String sort) {
		this.sort = sort;
	}
	
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
}
