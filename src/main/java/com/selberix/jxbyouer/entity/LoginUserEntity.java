/*
 * Extends UserEntity with a list of Tb_Children and a Long familycode, which stays null rather
 * than 0 until set, so unboxing it before then throws NullPointerException.
 */
package com.selberix.jxbyouer.entity;

import java.util.List;

public class LoginUserEntity extends UserEntity {
	private static final long serialVersionUID = 8658398591142318803L;

	private List<Tb_Children> childList;
	private Long familycode;

	public List<Tb_Children> getChildList() {
		return childList;
	}

	public Long getFamilycode() {
		return familycode;
	}

	public void setChildList(List<Tb_Children> childList) {
		this.childList = childList;
	}

	public void setFamilycode(Long familycode) {
		this.familycode = familycode;
	}
}
