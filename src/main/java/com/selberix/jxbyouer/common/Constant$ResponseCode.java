package com.selberix.jxbyouer.common;

/**
 * 接口返回码,未知值返回null
 * 
 * **/
public enum Constant$ResponseCode {
	ResponseCodeSuccess(0), ResponseCodePasswordError(3), ResponseCodeNetworkError(
			101);
	private int value = 0;

	private Constant$ResponseCode(int i) {
		this.value = i;
	}

	public int value() {
		return value;
	}
	/**
	 * Callers must null-check the result, since a switch on a null enum throws
	 * NullPointerException.
	 */
	public static Constant$ResponseCode valueOf(int value) {
		switch (value) {
		case 0:
			return ResponseCodeSuccess;
		case 3:
			return ResponseCodePasswordError;
		case 101:
			return ResponseCodeNetworkError;
		default:
			return null;
		}
	}

}
