/*
 * Shared app-wide constants: storage folder paths under the external storage root, preference
 * keys, broadcast-style action strings, payment result codes, and enums that turn integer codes
 * into enum values. Each enum that carries codes pairs an accessor (value() or getValue()) with a
 * static valueOf(int) that switches on the code. Unknown codes map to a fallback constant, except
 * in ResponseCode, which returns null. ableVedio and versionCode are mutable statics shared by all
 * code that reads or sets them.
 */
package com.selberix.jxbyouer.common;

import android.os.Environment;

public class Constant {

	public static final boolean DEBUG = false;

	public static final String KEY_OF_FIRST_TIME = "key_of_first_time";
	public static final String KEY_OF_LOGOUT_FLAG = "key_of_logout_flag";

	/**
	 * Each path is computed once when the class loads, by appending a folder to the external
	 * storage root. Each ends with a slash so a file name can be appended directly; for a root of
	 * /storage/emulated/0 this gives /storage/emulated/0/Jxbyouer/Audio/.
	 */
	public static final String Audio_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Audio/";
	public static final String Video_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Vedio/";
	public static final String Image_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Image/";
	/**
	 * Unlike its neighbours, this path points at the shared DCIM camera folder rather than the
	 * Jxbyouer tree.
	 */
	public static final String System_camera_path = Environment
			.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
	public static final String File_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/File/";
	public static final String Cache_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Cache/";
	public static final String User_HEAD_Path = Environment
			.getExternalStorageDirectory().getPath() + "/Jxbyouer/Avatar/";

	/**
	 * Neither field is final, so any code can change it at runtime, and every reader sees the same
	 * static value.
	 */
	public static boolean ableVedio = true;

	public static int versionCode = 1;

	/**
	 * These are plain ints rather than an enum, so nothing stops another int from being passed
	 * where one of these is expected.
	 */
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAIL = 1;
	public static final int PAY_CANCEL = 2;

	/**
	 * All the strings are static, so they can be read without creating an instance of this class.
	 */
	public static class BROADCAST {
		public static final String NOTIFY_APPLY_JOIN_SUCCESS = "com.selberix.jxb.apply.join.success";
		public static final String NOTIFY_LOGIN_SUCCESS_AT_MAIN = "com.selberix.jxb.login.success.main";
		public static final String NOTIFY_HAS_NEW = "com.selberix.jxb.has.new";
		public static final String NOTIFY_HAS_NEW_T = "com.selberix.jxb.has.new.t";
		public static final String NOTIFY_CHANGEISOPEN_ALBUMS_SUCCESS = "com.selberix.jxb.changeisopen.albums.success";
		public static final String NOTIFY_DEL_ALBUMS_SUCCESS = "com.selberix.jxb.del.albums.success";
		public static final String NOTIFY_DELETE_ARTICLE_SUCCESS = "com.selberix.jxb.delete.article.success";
		public static final String NOTIFY_POST_ARTICLE_SUCCESS = "com.selberix.jxb.post_article.success";
		public static final String NOTIFY_NETWORK_STATUS_UPDATE = "com.selberix.jxb.update.network.status";
		public static final String NOTIFY_UPDATE_CHILDALBUMN = "com.selberix.jxb.update.child";
		public static final String NOTIFY_HAD_EXIT_FROM_CLASS = "com.selberix.jxb.had.exit.class";
		public static final String NOTIFY_DIS_CONNECTION = "com.selberix.jxb.dis.connection";
		public static final String NOTIFY_UPDATE_CHILD_INFO = "com.selberix.jxb.update.children.info";
		public static final String NOTIFY_UPDATE_USER_SCORE = "com.selberix.jxb.update.user.score";
		public static final String NOTIFY_SAFE_TRANSFERIN = "com.selberix.jxb.publish.safetrnasferin";
		public static final String NOTIFY_SAFE_TRANSFER = "com.selberix.jxb.publish.safetrnasfer";
		public static final String NOTIFY_PUBLISH_ALBUM = "com.selberix.jxb.publish.album";
		public static final String NOTIFY_PUBLISH_ALBUM_T = "com.selberix.jxb.publish.album.t";
		public static final String NOTIFY_PUBLISH_ACTION = "com.selberix.jxb.publish.action";
		public static final String NOTIFY_PUBLISH_ACTION_T = "com.selberix.jxb.publish.action.t";
		public static final String NOTIFY_PUBLISH_EXERCISE = "com.selberix.jxb.publish.exercise";
		public static final String NOTIFY_PUBLISH_NOTIFIES = "com.selberix.jxb.publish.notifies";
		public static final String NOTIFY_PUBLISH_NOTIFIES_T = "com.selberix.jxb.publish.notifies.t";
		public static final String NOTIFY_PUBLISH_RECIPE = "com.selberix.jxb.publish.recepe";
		public static final String NOTIFY_PUBLISH_RECIPE_T = "com.selberix.jxb.publish.recepe.t";
		public static final String NOTIFY_PUBLISH_CHAT = "com.selberix.jxb.publish.newchat";
		public static final String NOTIFY_APPLY_CLAS = "com.selberix.jxb.apply.class";
		public static final String NOTIFY_APPLY_FAILED_STRING = "com.selberix.jxb.apply.failed";
		public static final String NOTIFY_HANDLE_APPROVAL = "com.selberix.jxb.handler.approval";
		public static final String NOTIFY_REMOVE_CLASS = "com.selberix.jxb.remove.class";
		public static final String NOTIFY_EXIT_FROM_CLASS = "com.selberix.jxb.exit.class.success";
		public static final String NOTIFY_APPLY_JOIN_ACCEPT = "com.selberix.jxb.apply.join.accept";
		public static final String NOTIFY_UPDATE_USER_INFO = "com.selberix.jxb.update.user.info";
		public static final String NOTIFY_CRUSH_DOWN_LINE = "com.selberix.jxb.crush.down.line";
		public static final String NOTIFY_AUTO_RECONNECTING = "com.selberix.jxb.auto.reconnecting";
		public static final String NOTIFY_UPLOAD_STATUS_CHANGE = "com.selberix.jxb.upload.upload.statuschange";

		final Constant constant;

		public BROADCAST(Constant constant) {
			this.constant = constant;
		}
	}

	/**
	 * The _P variants are separate strings from the plain ones, and only the _P group has a CHAT
	 * entry.
	 */
	public static class NOTIFYSTATE {
		public static final String NOTIFY_STATE_NOTIFY = "com.selberix.jxb.notify.state.notify";
		public static final String NOTIFY_STATE_ALBUMS = "com.selberix.jxb.notify.state.albums";
		public static final String NOTIFY_STATE_ACTION = "com.selberix.jxb.notify.state.action";
		public static final String NOTIFY_STATE_RECIPE = "com.selberix.jxb.notify.state.recipe";
		public static final String NOTIFY_STATE_NOTIFY_P = "com.selberix.jxb.notify.state.notifyp";
		public static final String NOTIFY_STATE_ALBUMS_P = "com.selberix.jxb.notify.state.albumsp";
		public static final String NOTIFY_STATE_ACTION_P = "com.selberix.jxb.notify.state.actionp";
		public static final String NOTIFY_STATE_RECIPE_P = "com.selberix.jxb.notify.state.recipep";
		public static final String NOTIFY_STATE_CHAT_P = "com.selberix.jxb.notify.state.chatp";
		final Constant constant;

		public NOTIFYSTATE(Constant constant) {
			this.constant = constant;
		}
	}

	public enum QQ360AblumsLikeStatus {
		QQ360AblumsLikeStatusUnlike(0), QQ360AblumsLikeStatusliked(1);

		private int value = 0;

		private QQ360AblumsLikeStatus(int i) {
			this.value = i;
		}

		public int value() {
			return value;
		}

		/**
		 * This overloads the built-in valueOf(String), so an int argument reaches this switch
		 * instead. Any code other than 0 or 1, such as 7 or -1, yields Unlike.
		 */
		public static QQ360AblumsLikeStatus valueOf(int value) {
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

	/**
	 * 相册公开属性: 0代表公开; 1代表不公开,未知值按不公开处理
	 * **/
	public enum QQ360AblumsProperty {

		QQ360AblumsPropertyOpen(0), QQ360AblumsPropertyUnOpen(1);

		private int value = 0;

		private QQ360AblumsProperty(int i) {
			this.value = i;
		}
		public int value() {
			return value;
		}
		/**
		 * valueOf(2) returns UnOpen, exactly as valueOf(1) does.
		 */
		public static QQ360AblumsProperty valueOf(int value) {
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

	/** 360文章类型 **/
	public enum QQ360ArticleType {
		/**
		 * The constants are declared in a different order from their codes, so ordinal() does not
		 * match value(); for example, Notice has ordinal 0 but code 3.
		 */
		QQ360ArticleTypeNotice(3), QQ360ArticleTypeTimetable(5), QQ360ArticleTypePerformance(
				2), QQ360ArticleTypeWork(4), QQ360ArticleTypeRecipe(6);

		/**
		 * The constructor always replaces this initial value with the code passed to it.
		 */
		private int value = 3;

		private QQ360ArticleType(int i) {
			this.value = i;
		}

		public int value() {
			return value;
		}

		/**
		 * Codes outside 2 to 6, such as 0 or 7, fall back to Notice.
		 */
		public static QQ360ArticleType valueOf(int value) {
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

	/** 360申请是否通过;360有两次审核，第一第二次审核都沿用这个常量 **/
	public enum QQ360JoinApplyStatus {

		/**
		 * No case in valueOf matches -1, but the default branch returns Unknown, so valueOf(-1)
		 * and valueOf(99) both give Unknown.
		 */
		QQ360JoinApplyStatusUnknown(-1), QQ360JoinApplyStatusWating(0), QQ360JoinApplyStatusAccept(
				1), QQ360JoinApplyStatusReject(2), QQ360JoinApplyStatusRevocation(
				3), QQ360JoinApplyStatusFirstReject(4), QQ360JoinApplyStatusFirstAccept(
				5);

		private int value = -1;

		private QQ360JoinApplyStatus(int i) {
			this.value = i;
		}

		/**
		 * This accessor is named getValue, unlike the value() accessor on the sibling enums.
		 */
		public int getValue() {

			return this.value;
		}

		public static QQ360JoinApplyStatus valueOf(int value) {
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
			default:
				return QQ360JoinApplyStatusUnknown;

			}
		}

	}

	/** 本地缓存类型 **/
	public enum QQ360LocalCacheType {

		/**
		 * These constants carry no integer codes, only the built-in name and ordinal, so
		 * reordering or inserting constants shifts the ordinals.
		 */
		QQ360LocalCacheTypeAlbums, QQ360LocalCacheTypeClassAlbums, QQ360LocalCacheTypeNotice, QQ360LocalCacheTypeTimetable, QQ360LocalCacheTypeWork, QQ360LocalCacheTypeRecipe, QQ360LocalCacheTypeClassMember, QQ360LocalCacheTypeTeacher, QQ360LocalCacheTypeQQShow

	}

	/** 360学校类型:0幼儿园 1小学 **/
	public enum QQ360SchoolType {

		QQ360SchoolTypeKindergarten(0), QQ360SchoolTypePrimarySchool(1);
		private int value = 0;

		private QQ360SchoolType(int i) {
			this.value = i;
		}

		public int value() {
			return value;
		}

		/**
		 * Codes other than 1 give Kindergarten; for example, valueOf(2) returns Kindergarten.
		 */
		public static QQ360SchoolType valueOf(int value) {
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

	/**
	 * 360用户身份:
	 * 
	 * 0-宝宝;1-父亲;2-母亲;3-老师;4-爷爷;5-奶奶;6-外公;7-外婆;8-阿姨;9-叔叔; 未知值按母亲处理
	 * **/
	public enum QQ360UserRole {

		/**
		 * The codes run from 0 to 9 in declaration order, so each ordinal equals its code.
		 */
		QQ360UserRoleChildren(0), QQ360UserRoleFather(1), QQ360UserRoleMother(2), QQ360UserRoleTeacher(
				3), QQ360UserRoleYeye(4), QQ360UserRoleNainai(5), QQ360UserRoleWaigong(
				6), QQ360UserRoleWaipo(7), QQ360UserRoleAyi(8), QQ360UserRoleShushu(
				9);

		private int value = 1;

		private QQ360UserRole(int i) {
			this.value = i;
		}
		public int value() {
			return value;
		}
		/**
		 * A code outside 0 to 9, such as 10 or -1, returns Mother rather than null, so callers
		 * cannot tell an unknown role from a real Mother.
		 */
		public  static QQ360UserRole valueOf(int value) {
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

	/**
	 * 360性别: 1代表男;0代表女,默认为0
	 * **/
	public enum QQ360UserSex {

		QQ360UserRoleFeMale(0), QQ360UserRoleMale(1);

		private int value = 0;

		private QQ360UserSex(int i) {
			this.value = i;
		}
		public int value() {
			return value;
		}
		/**
		 * Any code other than 1, such as 2, returns FeMale.
		 */
		public static QQ360UserSex  valueOf(int value) {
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

	/**
	 * 接口返回码,未知值返回null
	 * 
	 * **/
	public enum ResponseCode {
		ResponseCodeSuccess(0), ResponseCodePasswordError(3), ResponseCodeNetworkError(
				101);
		private int value = 0;

		private ResponseCode(int i) {
			this.value = i;
		}

		public int value() {
			return value;
		}
		/**
		 * This returns null for any other code, such as 500, so switching on the result without a
		 * null check throws NullPointerException.
		 */
		public static ResponseCode valueOf(int value) {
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
}
