package com.selberix.jxbyouer.common;

/**
 * Every value is an intent action matched as an exact string. Change one only together with every
 * sender and every receiver.
 */
public class Constant$BROADCAST {
	/**
	 * The constants are static and need no instance. The stored Constant reference is not read in
	 * this class.
	 */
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
	/**
	 * The value text differs from the field name. Senders and receivers match on the string, so
	 * renaming the field is harmless but editing the value is not.
	 */
	public static final String NOTIFY_SAFE_TRANSFERIN = "com.selberix.jxb.publish.safetrnasferin";
	public static final String NOTIFY_SAFE_TRANSFER = "com.selberix.jxb.publish.safetrnasfer";
	public static final String NOTIFY_PUBLISH_ALBUM = "com.selberix.jxb.publish.album";
	public static final String NOTIFY_PUBLISH_ALBUM_T = "com.selberix.jxb.publish.album.t";
	public static final String NOTIFY_PUBLISH_ACTION = "com.selberix.jxb.publish.action";
	public static final String NOTIFY_PUBLISH_ACTION_T = "com.selberix.jxb.publish.action.t";
	public static final String NOTIFY_PUBLISH_EXERCISE = "com.selberix.jxb.publish.exercise";
	public static final String NOTIFY_PUBLISH_NOTIFIES = "com.selberix.jxb.publish.notifies";
	public static final String NOTIFY_PUBLISH_NOTIFIES_T = "com.selberix.jxb.publish.notifies.t";
	/**
	 * As above, the value text does not follow the field name. Keep the string as it is.
	 */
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
	/**
	 * The value repeats "upload" on purpose as far as matching goes. Receivers must register this
	 * exact string.
	 */
	public static final String NOTIFY_UPLOAD_STATUS_CHANGE = "com.selberix.jxb.upload.upload.statuschange";

	final Constant constant;

	public Constant$BROADCAST(Constant constant) {
		this.constant = constant;
	}
}
