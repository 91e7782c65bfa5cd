package com.selberix.jxbyouer.common;

/**
 * 相册公开属性: 0代表公开; 1代表不公开,未知值按不公开处理
 * **/
public enum Constant$QQ360AblumsProperty {

	QQ360AblumsPropertyOpen(0), QQ360AblumsPropertyUnOpen(1);

	/**
	 * The constructor always overwrites this initializer.
	 */
	private int value = 0;

	private Constant$QQ360AblumsProperty(int i) {
		this.value = i;
	}
	public int value() {
		return value;
	}
	/**
	 * The code sent over the wire is value(), not ordinal().
	 */
	public static Constant$QQ360AblumsProperty valueOf(int value) {
		switch (value) {
		case 0:
			return QQ360AblumsPropertyOpen;
		case 1:
			return QQ360AblumsPropertyUnOpen;
		default:
			return QQ360AblumsPropertyUnOpen;
		}
	}
}
