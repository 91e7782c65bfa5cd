/*
 * Holds one school news article: its school and district, the author, a title, HTML content and a
 * summary, an item number, a view count, a pin flag, timestamps and a status flag. getViewUrl does
 * not return the stored viewUrl. Instead it builds a link from schoolid on every call, so the link
 * always follows whatever school id is set at that moment.
 */
package com.selberix.jxbyouer.entity;

/**
 * 学校简讯上传 数据库Base类
 */
public class Tb_School_CMS {
	private Long	id;				//Id
	private Long	schoolid;		//学校编号
	private Long 	areacode;		//学校所在区县编号
	private Long	userid;			//用户编号
	private String	username;		//用户Name
	private String	title;			//文章标题
	private String	content;		//文章内容（网页）
	private String	summary;		//文章概括
	private Long	itemid;			//编号
	private String	viewUrl;		//看文章的URL
	private Integer	clickcount;		//文章查看数
	private Integer	isding;			//是否顶 0：否 1：是
	/**
	 * Both times default to the current epoch milliseconds when the object is built, so a fresh
	 * article already carries them.
	 */
	private Long	createtime=System.currentTimeMillis();//创建时间
	private Long	updateTime=System.currentTimeMillis();		//更新时间
	/**
	 * Primitive byte, so it starts at 0.
	 */
	private byte	recordStatus;		//是否已删除
	public Long getAreacode() {
		return areacode;
	}
	public Integer getClickcount() {
		return clickcount;
	}
	public String getContent() {
		return content;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public Long getId() {
		return id;
	}
	public Integer getIsding() {
		return isding;
	}
	public Long getItemid() {
		return itemid;
	}
	public byte getRecordStatus() {
		return recordStatus;
	}
	public Long getSchoolid() {
		return schoolid;
	}
	public String getSummary() {
		return summary;
	}
	public String getTitle() {
		return title;
	}
	public Long getUpdateTime() {
		return updateTime;
	}
	public Long getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public String getViewUrl() {
		// Appends schoolid by string concatenation, so schoolid 42 yields a link ending in
		// schoolid=42, and a null schoolid yields one ending in schoolid=null.
		return "http://app.example:81/web/school/newslist.do?"+"schoolid="+schoolid;
	}
	public void setAreacode(Long areacode) {
		this.areacode = areacode;
	}
	public void setClickcount(Integer clickcount) {
		this.clickcount = clickcount;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsding(Integer isding) {
		this.isding = isding;
	}
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}
	public void setRecordStatus(byte recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setSchoolid(Long schoolid) {
		this.schoolid = schoolid;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setViewUrl(String viewUrl) {
		this.viewUrl = viewUrl;
	}
	

}
