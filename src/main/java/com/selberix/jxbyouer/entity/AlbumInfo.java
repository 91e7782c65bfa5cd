/*
 * Serializable holder for one album: a name_album string, two path strings, an int image_id and
 * the list of PhotoInfo entries. Each field changes only through its plain setter, with no checks,
 * so strings and the list stay null and image_id stays 0 until set.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/** 每个相册的内部对象*/
public class AlbumInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private int image_id;
	private List<PhotoInfo> list;
	private String name_album;	//相册名称
	private String path_absolute;
	private String path_file;

	public int getImage_id() {
		return image_id;
	}
	/**
	 * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
	 * album.
	 */
	public List<PhotoInfo> getList() {
		return list;
	}
	public String getName_album() {
		return name_album;
	}
	public String getPath_absolute() {
		return path_absolute;
	}
	public String getPath_file() {
		return path_file;
	}
	public void setImage_id(int image_id) {
		this.image_id = image_id;
	}
	public void setList(List<PhotoInfo> list) {
		this.list = list;
	}
	public void setName_album(String name_album) {
		this.name_album = name_album;
	}
	public void setPath_absolute(String path_absolute) {
		this.path_absolute = path_absolute;
	}
	public void setPath_file(String path_file) {
		this.path_file = path_file;
	}
}
