/*
 * Result of a file upload held as three strings, isSucceed, message and oldFileId; success is text
 * rather than a boolean, so callers compare its value, and each field stays null until set.
 */
package com.selberix.jxbyouer.entity;

public class FileUploadResult {
	private String isSucceed;
	private String message;
	private String oldFileId;
	
	public String getIsSucceed() {
		return isSucceed;
	}
	public String getMessage() {
		return message;
	}
	public String getOldFileId() {
		return oldFileId;
	}
	public void setIsSucceed(String isSucceed) {
		this.isSucceed = isSucceed;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setOldFileId(String oldFileId) {
		this.oldFileId = oldFileId;
	}

}
