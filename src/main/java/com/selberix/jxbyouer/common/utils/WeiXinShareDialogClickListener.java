/*
 * Click handler with the same fields and call as WeiXinShareClickListener: it passes the captured
 * title, content, url, image path and bitmap to ShareSDKUtils.shareToWeiXin, then dismisses the
 * dialog. All values are final and fixed at construction.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;

final class WeiXinShareDialogClickListener implements View.OnClickListener {
    final Activity activity;
    final String title;
    final String content;
    final String url;
    final String imagePath;
    final Bitmap bitmap;
    final AlertDialog dialog;

    WeiXinShareDialogClickListener(Activity activity, String title, String content, String url
            , String imagePath, Bitmap bitmap, AlertDialog dialog) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        this.imagePath = imagePath;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog stays open until shareToWeiXin returns.
        ShareSDKUtils.shareToWeiXin(activity, title
                , content, url,imagePath, bitmap);
        dialog.dismiss();
    }
}
