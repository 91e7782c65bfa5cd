/*
 * Click handler that passes the captured activity, title and content to ShareSDKUtils.sendBySMS,
 * then dismisses the dialog.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

final class SmsShareClickListener implements View.OnClickListener {
    final Activity activity;
    final String title;
    final String content;
    final AlertDialog dialog;

    SmsShareClickListener(Activity activity, String title, String content,  AlertDialog dialog) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Sending runs before dismiss, so an exception from sendBySMS leaves the dialog showing.
        ShareSDKUtils.sendBySMS(activity, title , content);
        dialog.dismiss();
    }
}
