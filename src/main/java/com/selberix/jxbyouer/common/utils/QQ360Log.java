package com.selberix.jxbyouer.common.utils;

import android.util.Log;

/**
 * The app's log: every message goes to the Android log at error level.
 */
public class QQ360Log {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * The stack trace of an exception as text, for logging it with e().
     */
    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
