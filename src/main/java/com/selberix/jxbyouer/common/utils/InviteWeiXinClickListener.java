/*
 * Click handler that sends an invite through ShareSDKUtils.shareToWeiXin with a fixed title and
 * fixed link, plus the captured text and bitmap. It then dismisses the dialog it was built for.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;

final class InviteWeiXinClickListener implements View.OnClickListener {
    final Activity activity;
    final String content;
    final Bitmap bitmap;
    final AlertDialog dialog;

    InviteWeiXinClickListener(Activity activity, String content, Bitmap bitmap, AlertDialog dialog) {
        this.activity = activity;
        this.content = content;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The image path argument is null, so only the bitmap supplies the picture.
        ShareSDKUtils.shareToWeiXin(activity, "家园宝邀请", content, null, "http://api.app.example/app/", bitmap);
        dialog.dismiss();
    }
}
