package com.selberix.jxbyouer.common;

/**
 * State keys kept apart from the broadcast actions. Each _P variant is the base value with "p"
 * appended, so they never clash.
 */
public class Constant$NOTIFYSTATE {
	public static final String NOTIFY_STATE_NOTIFY = "com.selberix.jxb.notify.state.notify";
	public static final String NOTIFY_STATE_ALBUMS = "com.selberix.jxb.notify.state.albums";
	public static final String NOTIFY_STATE_ACTION = "com.selberix.jxb.notify.state.action";
	public static final String NOTIFY_STATE_RECIPE = "com.selberix.jxb.notify.state.recipe";
	public static final String NOTIFY_STATE_NOTIFY_P = "com.selberix.jxb.notify.state.notifyp";
	public static final String NOTIFY_STATE_ALBUMS_P = "com.selberix.jxb.notify.state.albumsp";
	public static final String NOTIFY_STATE_ACTION_P = "com.selberix.jxb.notify.state.actionp";
	public static final String NOTIFY_STATE_RECIPE_P = "com.selberix.jxb.notify.state.recipep";
	public static final String NOTIFY_STATE_CHAT_P = "com.selberix.jxb.notify.state.chatp";
	/**
	 * Not read here. The constants are static.
	 */
	final Constant constant;

	public Constant$NOTIFYSTATE(Constant constant) {
		this.constant = constant;
	}
}
