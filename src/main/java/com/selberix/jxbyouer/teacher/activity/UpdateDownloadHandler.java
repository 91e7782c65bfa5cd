/*
 * Turns the download messages from ApkDownloadResponseHandler into UI updates on the looper it was
 * created on. Code 1 refreshes the progress bar and percent text, 2 closes the dialog and
 * installs, and -1 closes it and shows an error.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.utils.AppMsgUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;

class UpdateDownloadHandler extends Handler {
    final MainActivity activity;

    UpdateDownloadHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                QQ360Log.e("", "--------"+activity.progressValue);
                // The value is read from the shared progressValue field, not from the message, so
                // every queued message shows the latest percent.
                activity.downloadProgressBar.setProgress(activity.progressValue);
                activity.downloadProgressText.setText(activity.progressValue + "%");
                break;
            case 2:
                if (null != activity.downloadDialog) {
                    activity.downloadDialog.dismiss();
                }
                if (activity.updateInfo.getUpdateType() == 1) {
                }
                activity.installApk();
                break;
            case -1:
                activity.downloadDialog.dismiss();
                AppMsgUtils.showAlert(activity, "下载异常，请稍后再试~");
                break;
            default:
                break;
        }
    }
}
