/*
 * Serializable user record whose getters add two pieces of logic: getScore turns a missing score
 * into "0", and getUserRole derives a display role from usertype, with sex as the fallback.
 */
package com.selberix.jxbyouer.entity;

import com.selberix.jxbyouer.common.Constant;

import java.io.Serializable;

public class UserEntity implements Serializable {
	private static final long serialVersionUID = 2993022195370166753L;
	/** 用户id */
	private Long uid;
	/** 用户账号 */
	private String account;
	/** 用户考核总分 */
	private String score;
	/** 用户电话 */
	private String phone;
	/** 用户名 */
	private String username;
	/** 用户性别 */
	private int sex;
	/** 角色类型 */
	private int usertype;

	public String getAccount() {
		return account;
	}
	
	public String getPhone() {
		return phone;
	}
	public String getScore() {
		// Null or empty is replaced by "0" and stored back into the field, so this getter changes
		// the object, and later reads or serialization see "0".
		if (score == null || score.length() == 0) {
			score = "0";
		}
		return score;
	}
	public int getSex() {
		return sex;
	}
	public Long getUid() {
		return uid;
	}

	/**
	 * 获取用户角色信息
	 * @return 角色
	 */
	public String getUserRole() {
		String userRole = "爸爸";
		switch (Constant.QQ360UserRole.valueOf(usertype)) {
		case QQ360UserRoleFather:
			userRole = "爸爸";
			break;
		case QQ360UserRoleMother:
			userRole = "妈妈";
			break;
		// Any usertype not mapped to the father or mother role falls back to sex: the male value
		// gives 爸爸, and every other sex value gives 妈妈.
		default:
			if (sex == Constant.QQ360UserSex.QQ360UserRoleMale.value()) {
				userRole = "爸爸";
			}else {
				userRole = "妈妈";
			}
			break;
		}
		return userRole;
	}
	
	/**
	 * 获取用户角色
	 */
	public int getUserType() {
		return usertype;
	}
	
	public void setUserType(int usertype) {
		this.usertype = usertype;
	}
	public String getUsername() {
		return username;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
