package com.yuntongxun.kitsdk.utils;

import android.content.Context;

/**
 * Small helpers of the IM kit.
 */
public class DemoUtils {

    /**
     * Keeps only the digits of a phone number, so "+86 138-0000" becomes "861380000"; null stays
     * null.
     */
    public static String filterUnNumber(String str) {
        if (str == null) {
            return null;
        }
        return str.replaceAll("[^0-9]", "");
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
