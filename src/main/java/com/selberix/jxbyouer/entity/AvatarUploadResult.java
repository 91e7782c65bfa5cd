/*
 * Result of an avatar upload held as three strings: isSucceed, message and avataroldFileId.
 * isSucceed is text rather than a boolean, so callers have to compare its value; each field stays
 * null until its setter runs.
 */
package com.selberix.jxbyouer.entity;

public class AvatarUploadResult {
	private String isSucceed;
	private String message;
	private String avataroldFileId;//大图文件id
	
	public String getAvataroldFileId() {
		return avataroldFileId;
	}
	public String getIsSucceed() {
		return isSucceed;
	}
	public String getMessage() {
		return message;
	}
	public void setAvataroldFileId(String avataroldFileId) {
		this.avataroldFileId = avataroldFileId;
	}
	public void setIsSucceed(String isSucceed) {
		this.isSucceed = isSucceed;
	}
	public void setMessage(String message) {
		this.message = message;
	}

}
