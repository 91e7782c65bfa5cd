package com.selberix.jxbyouer.common;

/** 360文章类型 **/
public enum Constant$QQ360ArticleType {
	/**
	 * Codes run from 2 to 6 and do not follow declaration order, so persist value(), never
	 * ordinal().
	 */
	QQ360ArticleTypeNotice(3), QQ360ArticleTypeTimetable(5), QQ360ArticleTypePerformance(
			2), QQ360ArticleTypeWork(4), QQ360ArticleTypeRecipe(6);

	private int value = 3;

	private Constant$QQ360ArticleType(int i) {
		this.value = i;
	}

	public int value() {
		return value;
	}

	/**
	 * An unknown code, including 0 or 1, becomes Notice. A bad code cannot be told apart from 3.
	 */
	public static Constant$QQ360ArticleType valueOf(int value) {
		switch (value) {
		case 2:
			return QQ360ArticleTypePerformance;
		case 3:
			return QQ360ArticleTypeNotice;
		case 4:
			return QQ360ArticleTypeWork;
		case 5:
			return QQ360ArticleTypeTimetable;
		case 6:
			return QQ360ArticleTypeRecipe;
		default:
			return QQ360ArticleTypeNotice;
		}
	}
}
