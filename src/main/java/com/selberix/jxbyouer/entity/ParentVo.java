package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A parent of a child in a class, as the class member list gives it.
 */
public class ParentVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long    id;			//用户ID，也是聊天对象ID
	private String  username;	//姓名
	private Integer usertype;	//家长类型：1爸爸，2妈妈，其余见QQ360UserRole
	private String  account;	//手机号码，用于拨号和短信

	public Long getId() {
		return id;
	}
	public String getUsername() {
		return username;
	}
	public Integer getUsertype() {
		return usertype;
	}
	public String getAccount() {
		return account;
	}
}
