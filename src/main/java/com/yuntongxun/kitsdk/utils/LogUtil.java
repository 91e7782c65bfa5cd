/*
 * A thin pass-through to android.util.Log, plus a tag helper that uses a class's simple name.
 */
package com.yuntongxun.kitsdk.utils;

import android.util.Log;

/**
 * The IM kit's log, on android.util.Log.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static String getLogUtilsTag(Class<?> clazz) {
        return clazz.getSimpleName();
    }
}
