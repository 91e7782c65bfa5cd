package com.selberix.jxbyouer.common;

public enum Constant$QQ360AblumsLikeStatus {
	QQ360AblumsLikeStatusUnlike(0), QQ360AblumsLikeStatusliked(1);

	private int value = 0;

	private Constant$QQ360AblumsLikeStatus(int i) {
		this.value = i;
	}

	public int value() {
		return value;
	}

	/**
	 * Any code other than 1 maps to Unlike, including negatives.
	 */
	public static Constant$QQ360AblumsLikeStatus valueOf(int value) {
		switch (value) {
		case 0:
			return QQ360AblumsLikeStatusUnlike;
		case 1:
			return QQ360AblumsLikeStatusliked;
		default:
			return QQ360AblumsLikeStatusUnlike;
		}
	}
}
