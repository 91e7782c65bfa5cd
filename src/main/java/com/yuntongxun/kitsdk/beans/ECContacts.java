package com.yuntongxun.kitsdk.beans;

/**
 * One IM contact: a user or a class group, under the id the IM SDK knows it by.
 */
public class ECContacts {
	private String contactid;
	private String nickname;

	public String getContactid() {
		return contactid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setContactid(String contactid) {
		this.contactid = contactid;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
