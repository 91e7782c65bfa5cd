package com.selberix.jxbyouer.common;

/** 360学校类型:0幼儿园 1小学 **/
public enum Constant$QQ360SchoolType {

	QQ360SchoolTypeKindergarten(0), QQ360SchoolTypePrimarySchool(1);
	private int value = 0;

	private Constant$QQ360SchoolType(int i) {
		this.value = i;
	}

	public int value() {
		return value;
	}

	/**
	 * An unknown code becomes Kindergarten, so a bad value looks the same as a real 0.
	 */
	public static Constant$QQ360SchoolType valueOf(int value) {
		switch (value) {
		case 0:
			return QQ360SchoolTypeKindergarten;
		case 1:
			return QQ360SchoolTypePrimarySchool;
		default:
			return QQ360SchoolTypeKindergarten;
		}
	}

}
