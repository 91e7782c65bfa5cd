package com.selberix.jxbyouer.common;

/**
 * 360用户身份:
 * 
 * 0-宝宝;1-父亲;2-母亲;3-老师;4-爷爷;5-奶奶;6-外公;7-外婆;8-阿姨;9-叔叔; 未知值按母亲处理
 * **/
public enum Constant$QQ360UserRole {

	/**
	 * Codes match declaration order from 0 to 9. Keep that order if anything relies on ordinal().
	 */
	QQ360UserRoleChildren(0), QQ360UserRoleFather(1), QQ360UserRoleMother(2), QQ360UserRoleTeacher(
			3), QQ360UserRoleYeye(4), QQ360UserRoleNainai(5), QQ360UserRoleWaigong(
			6), QQ360UserRoleWaipo(7), QQ360UserRoleAyi(8), QQ360UserRoleShushu(
			9);

	/**
	 * The constructor always overwrites this default of 1.
	 */
	private int value = 1;

	private Constant$QQ360UserRole(int i) {
		this.value = i;
	}
	public int value() {
		return value;
	}
	/**
	 * Negative or out-of-range codes fall to Mother, not Father.
	 */
	public  static Constant$QQ360UserRole valueOf(int value) {
		switch (value) {
		case 0:
			return QQ360UserRoleChildren;
		case 1:
			return QQ360UserRoleFather;
		case 2:
			return QQ360UserRoleMother;
		case 3:
			return QQ360UserRoleTeacher;
		case 4:
			return QQ360UserRoleYeye;
		case 5:
			return QQ360UserRoleNainai;
		case 6:
			return QQ360UserRoleWaigong;
		case 7:
			return QQ360UserRoleWaipo;
		case 8:
			return QQ360UserRoleAyi;
		case 9:
			return QQ360UserRoleShushu;
		default:
			return QQ360UserRoleMother;
		}
	}
}
