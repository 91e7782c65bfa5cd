package com.selberix.jxbyouer.common;

/**
 * 360性别: 1代表男;0代表女,默认为0
 * **/
public enum Constant$QQ360UserSex {

	QQ360UserRoleFeMale(0), QQ360UserRoleMale(1);

	private int value = 0;

	private Constant$QQ360UserSex(int i) {
		this.value = i;
	}
	public int value() {
		return value;
	}
	/**
	 * Negative values and anything above 1 become female, the same as a real 0.
	 */
	public static Constant$QQ360UserSex  valueOf(int value) {
		switch (value) {
		case 0:
			return QQ360UserRoleFeMale;
		case 1:
			return QQ360UserRoleMale;
		default:
			return QQ360UserRoleFeMale;
		}
	}
}
