package com.selberix.jxbyouer.common;

/** 360申请是否通过;360有两次审核，第一第二次审核都沿用这个常量 **/
public enum Constant$QQ360JoinApplyStatus {

	/**
	 * Unknown is -1 but has ordinal 0, so every ordinal is one more than its code. Use getValue().
	 */
	QQ360JoinApplyStatusUnknown(-1), QQ360JoinApplyStatusWating(0), QQ360JoinApplyStatusAccept(
			1), QQ360JoinApplyStatusReject(2), QQ360JoinApplyStatusRevocation(
			3), QQ360JoinApplyStatusFirstReject(4), QQ360JoinApplyStatusFirstAccept(
			5);

	private int value = -1;

	private Constant$QQ360JoinApplyStatus(int i) {
		this.value = i;
	}

	public int getValue() {

		return this.value;
	}

	public static Constant$QQ360JoinApplyStatus valueOf(int value) {
		switch (value) {
		case 0:
			return QQ360JoinApplyStatusWating;
		case 1:
			return QQ360JoinApplyStatusAccept;
		case 2:
			return QQ360JoinApplyStatusReject;
		case 3:
			return QQ360JoinApplyStatusRevocation;
		case 4:
			return QQ360JoinApplyStatusFirstReject;
		case 5:
			return QQ360JoinApplyStatusFirstAccept;
		// This branch catches -1 and every other unmapped code, so the result is never null.
		default:
			return QQ360JoinApplyStatusUnknown;

		}
	}

}
