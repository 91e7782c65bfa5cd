/*
 * Article record built in one step by a nine-argument constructor, then read or changed field by
 * field through getters and setters. Except articleType, which holds a QQ360ArticleType constant,
 * every field is a String, so the publication time is not parsed or validated here.
 */
package com.selberix.jxbyouer.entity;

import com.selberix.jxbyouer.common.Constant.QQ360ArticleType;

public class ArticleEntity {

	private String articleID;			// 文章的Id
	private String content;				// 文章内容
	/**
	 * Kept as the raw text handed to the constructor or setter; no date conversion happens in this
	 * class.
	 */
	private String datetime;			// 文章发布时间
	private String title;				// 文章标题
	private QQ360ArticleType articleType;		// 文章类型
	private String picURL;				// 文章标题图片
	private String pubUserId;			// 文章发布人ID
	private String pubUserName;			// 文章发布人姓名
	private String detialURL;			// 文章连接URL
	
	/**
	 * Arguments are stored as given, with no null or format checks. Eight of the nine are Strings,
	 * so passing two of them in swapped order, such as pubUserId and pubUserName, still compiles
	 * and only shows up in the data.
	 */
	public ArticleEntity( String articleID, String content, String datetime,
			 String title, QQ360ArticleType articleType, String picURL,
			 String pubUserId, String pubUserName, String detialURL ) {
		
		this.articleID 		= articleID;
		this.content 		= content;
		this.datetime 		= datetime;
		this.title 			= title;
		this.articleType 	= articleType;
		this.picURL 		= picURL;
		this.pubUserId 		= pubUserId;
		this.pubUserName 	= pubUserName;
		this.detialURL 		= detialURL;
	}
	
	public String getArticleID() {
		return articleID;
	}

	public QQ360ArticleType getArticleType() {
		return articleType;
	}

	public String getContent() {
		return content;
	}

	public String getDatetime() {
		return datetime;
	}

	public String getDetialURL() {
		return detialURL;
	}

	public String getPicURL() {
		return picURL;
	}

	public String getPubUserId() {
		return pubUserId;
	}

	public String getPubUserName() {
		return pubUserName;
	}

	public String getTitle() {
		return title;
	}

	public void setArticleID(String articleID) {
		this.articleID = articleID;
	}

	public void setArticleType(QQ360ArticleType articleType) {
		this.articleType = articleType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public void setDetialURL(String detialURL) {
		this.detialURL = detialURL;
	}

	public void setPicURL(String picURL) {
		this.picURL = picURL;
	}

	public void setPubUserId(String pubUserId) {
		this.pubUserId = pubUserId;
	}

	public void setPubUserName(String pubUserName) {
		this.pubUserName = pubUserName;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
