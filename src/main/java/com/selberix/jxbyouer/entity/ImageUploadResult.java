/*
 * Result of an image upload held entirely as strings: a success flag, a message, a taskCode and
 * three image file ids. isSucceed is text, not a boolean, so callers compare its value; every
 * field stays null until its setter runs.
 */
package com.selberix.jxbyouer.entity;

public class ImageUploadResult {
	private String isSucceed;
	private String message;
	private String oldImageFileId;//大图文件id
	private String middleImagefileId;//中图文件id
	private String smallImagefileId;//小图文件id
	private String taskCode;
	
	public String getIsSucceed() {
		return isSucceed;
	}
	public String getMessage() {
		return message;
	}
	public String getMiddleImagefileId() {
		return middleImagefileId;
	}
	public String getOldImageFileId() {
		return oldImageFileId;
	}
	public String getSmallImagefileId() {
		return smallImagefileId;
	}
	public String getTaskCode() {
		return taskCode;
	}
	public void setIsSucceed(String isSucceed) {
		this.isSucceed = isSucceed;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setMiddleImagefileId(String middleImagefileId) {
		this.middleImagefileId = middleImagefileId;
	}
	public void setOldImageFileId(String oldImageFileId) {
		this.oldImageFileId = oldImageFileId;
	}
	public void setSmallImagefileId(String smallImagefileId) {
		this.smallImagefileId = smallImagefileId;
	}
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}
	
}
