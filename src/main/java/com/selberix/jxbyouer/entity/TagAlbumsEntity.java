/*
 * Pairs a tag name with a picture count and a list of picture strings. The count is a separate
 * String, so nothing here keeps it in step with the list's size.
 */
package com.selberix.jxbyouer.entity;

import java.util.ArrayList;

public class TagAlbumsEntity {
	public TagAlbumsEntity(String tagName, String picCount,
			ArrayList<String> picArrays) {
		super();
		this.tagName = tagName;
		this.picCount = picCount;
		// Stores the caller's list reference, so later changes to that list show through
		// getPicArrays.
		this.picArrays = picArrays;
	}
	private String tagName;
	private String picCount;
	private ArrayList<String> picArrays;
	public ArrayList<String> getPicArrays() {
		return picArrays;
	}
	public String getPicCount() {
		return picCount;
	}
	public String getTagName() {
		return tagName;
	}
	public void setPicArrays(ArrayList<String> picArrays) {
		this.picArrays = picArrays;
	}
	public void setPicCount(String picCount) {
		this.picCount = picCount;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
}
