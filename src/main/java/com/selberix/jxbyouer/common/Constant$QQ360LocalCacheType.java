package com.selberix.jxbyouer.common;

/** 本地缓存类型 **/
public enum Constant$QQ360LocalCacheType {

	/**
	 * Has no codes. Reordering these constants changes ordinal() and any stored name-based key.
	 */
	QQ360LocalCacheTypeAlbums, QQ360LocalCacheTypeClassAlbums, QQ360LocalCacheTypeNotice, QQ360LocalCacheTypeTimetable, QQ360LocalCacheTypeWork, QQ360LocalCacheTypeRecipe, QQ360LocalCacheTypeClassMember, QQ360LocalCacheTypeTeacher, QQ360LocalCacheTypeQQShow

}
