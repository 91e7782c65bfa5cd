package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's {@code cn.jpush.android.api.JPushInterface} (push notifications), which no
 * registry serves. There is no push service here: starting, pausing and stopping do nothing, and
 * setting an alias reports it set through the callback. The action and extra names are the strings
 * the manifest's receiver and the app's broadcasts agree on.
 */
public class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }

    /**
     * Reports the alias set: code 0, the alias given and no tags.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        callback.gotResult(0, alias, null);
    }

    /**
     * This stand-in shows no notifications, so there is none to clear.
     */
    public static void clearAllNotifications(Context context) {
    }
}
