package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A teacher of the school, as the school teacher list gives it.
 */
public class Tb_Dept_User implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long   userid;		//用户ID，也是聊天对象ID
	private String username;	//姓名
	private String account;		//手机号码

	/**
	 * The same teacher, by user id: the contacts list merges the cached and the fresh list by it.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Tb_Dept_User && userid.equals(((Tb_Dept_User) o).userid);
	}

	@Override
	public int hashCode() {
		return userid.hashCode();
	}

	public Long getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public String getAccount() {
		return account;
	}
}
