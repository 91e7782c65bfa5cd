package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's {@code com.umeng.analytics.MobclickAgent} (usage analytics and error
 * reports). The served SDK lacks updateOnlineConfig and posts to an outside host, so this one
 * records and sends nothing.
 */
public class MobclickAgent {

    public static void reportError(Context context, Throwable e) {
    }

    public static void reportError(Context context, String error) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void openActivityDurationTrack(boolean enable) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
