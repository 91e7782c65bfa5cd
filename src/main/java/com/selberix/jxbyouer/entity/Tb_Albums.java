/*
 * Holds one album record: ids for the album, school, class, user, child and tag, Long timestamps,
 * title and content text, Integer flags and counters, a tag list string, a share URL and a list of
 * Tb_Albums_File entries. Identity rests on id: equals compares id values and hashCode uses the
 * id's hash, or 0 for a null id.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

public class Tb_Albums implements Serializable{
	/**
	 * Fixed serial version; changing it makes previously serialized albums fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The only field equals and hashCode read. Other fields may change freely without moving the
	 * object within a HashSet, but changing id while the object is stored there would.
	 */
	private Long id;
	private Long createtime;
	private Long updateTime;
	private Long schoolid;
	private Long cgid;
	private Long classid;
	private String classname;
	private Integer albumstype;
	private Long userid;
	private String username;
	private Long childid;
	private String childname;
	private Long familycode;
	private String title;
	private String content;
	private Integer isopen;
	private Integer iscomment;
	/**
	 * comcount, likecount and clickcount are boxed and stay null until set, so unboxing them
	 * before a setter runs throws NullPointerException.
	 */
	private Integer comcount;
	
	private Integer likecount;
	private Integer clickcount;
	private Long tagid;
	private String tagName;
	private Integer height;
	private Integer weight;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it without the
	 * getter.
	 */
	String shareURL;
	/**
	 * Tags held as one string, separate from the single tagid and tagName pair.
	 */
	private String taglist;
	
	public String getTaglist() {
		return taglist;
	}
	public void setTaglist(String taglist) {
		this.taglist = taglist;
	}
	public Long getCgid() {
		return cgid;
	}
	public void setCgid(Long cgid) {
		this.cgid = cgid;
	}
	public String getTagName() {
		return tagName;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Long getSchoolid() {
		return schoolid;
	}
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}
	public Long getClassid() {
		return classid;
	}
	public void setClassid(Long classid) {
		this.classid = classid;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public Integer getAlbumstype() {
		return albumstype;
	}
	public void setAlbumstype(Integer albumstype) {
		this.albumstype = albumstype;
	}
	public Long getUserid() {
		return userid;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public Long getChildid() {
		return childid;
	}
	public void setChildid(Long childid) {
		this.childid = childid;
	}
	public String getChildname() {
		return childname;
	}
	public void setChildname(String childname) {
		this.childname = childname;
	}
	public Long getFamilycode() {
		return familycode;
	}
	public void setFamilycode(Long familycode) {
		this.familycode = familycode;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getIsopen() {
		return isopen;
	}
	public void setIsopen(Integer isopen) {
		this.isopen = isopen;
	}
	public Integer getIscomment() {
		return iscomment;
	}
	public void setIscomment(Integer iscomment) {
		this.iscomment = iscomment;
	}
	public Integer getComcount() {
		return comcount;
	}
	public void setComcount(Integer comcount) {
		this.comcount = comcount;
	}
	public Integer getLikecount() {
		return likecount;
	}
	public void setLikecount(Integer likecount) {
		this.likecount = likecount;
	}
	public Integer getClickcount() {
		return clickcount;
	}
	public void setClickcount(Integer clickcount) {
		this.clickcount = clickcount;
	}
	public Long getTagid() {
		return tagid;
	}
	public void setTagid(Long tagid) {
		this.tagid = tagid;
	}
	public String getShareURL() {
		return shareURL;
	}
	public void setShareURL(String shareURL) {
		this.shareURL = shareURL;
	}
	public Integer getHeight() {
		return height;
	}
	public void setHeight(Integer height) {
		this.height = height;
	}
	public Integer getWeight() {
		return weight;
	}
	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	/**
	 * Package-private like shareURL. Because Tb_Albums_File is Serializable, this list is
	 * serialized with the album when the list implementation itself is serializable.
	 */
	List<Tb_Albums_File> fileList;
	
	public List<Tb_Albums_File> getFileList() {
		return fileList;
	}

	public void setFileList(List<Tb_Albums_File> fileList) {
		this.fileList = fileList;
	}

	@Override
	public String toString() {
		// cgid and taglist are the only instance fields left out. A null fileList prints as null,
		// and each file prints through Tb_Albums_File.toString.
		return "Tb_Albums [id=" + id + ", createtime=" + createtime
				+ ", updateTime=" + updateTime + ", schoolid=" + schoolid
				+ ", classid=" + classid + ",classname="+classname+", albumstype=" + albumstype
				+ ", userid=" + userid + ", username=" + username
				+ ", childid=" + childid + ",childname="+childname+", familycode=" + familycode
				+ ", title=" + title + ", content=" + content + ", isopen="
				+ isopen + ", iscomment=" + iscomment + ", comcount="
				+ comcount + ", likecount=" + likecount + ", clickcount="
				+ clickcount + ", tagid=" + tagid + ", tagName=" + tagName
				+ ", height=" + height + ", weight=" + weight + ", fileList="
				+ fileList + ", shareURL=" + shareURL + "]";
	}
	@Override
	public boolean equals(Object o) {
		// Compares the unboxed long values, because == on two Long references would test identity
		// and fail for equal ids outside the small cached range.
		return o instanceof Tb_Albums && ((Tb_Albums)o).id.longValue() == id.longValue();
	}
	@Override
	public int hashCode() {
		// A null id hashes to 0; otherwise the Long's hash is used, so objects equal by id share a
		// hash.
		return id == null ? 0 : id.hashCode();
	}
}
