package com.selberix.jxbyouer.common.utils;

import android.app.Activity;

import com.selberix.jxbyouer.common.view.AppMsg;

/**
 * Short messages across the top of a screen.
 */
public class AppMsgUtils {

    /**
     * Shows a warning, such as a failed download.
     */
    public static void showAlert(Activity activity, String msg) {
        AppMsg.makeText(activity, msg, AppMsg.STYLE_ALERT).show();
    }
}
