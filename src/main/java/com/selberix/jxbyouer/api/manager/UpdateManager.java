/*
 * Drives an in-app update, choosing from the network type and the version's newVersion flag
 * between a mandatory update dialog, an optional one and a hint, then downloading and installing
 * the APK. Call the constructor, then checkUpdateInfo, which makes the apk directory and runs
 * handleUpdate. The dialog listeners and ApkDownloadTask receive this manager, and
 * showProgressDialog and installApk are package-private, so code in this package can call them.
 * showProgressDialog opens a dialog and starts the download thread, and installApk hands the saved
 * file to the system installer.
 */
package com.selberix.jxbyouer.api.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.DialogManager;
import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AppMsg;
import com.selberix.jxbyouer.entity.Tb_Version;

import java.io.File;

public class UpdateManager {

    Activity activity;
    Tb_Version version;
    Dialog progressDialog;
    ProgressBar progressBar;
    int downloadProgress;
    boolean cancelled = false;    //是否取消下载

    Handler handler = new UpdateHandler(this);

    private Thread downloadThread;
    /**
     * Static, so every manager shares one path, and each constructor overwrites it with the same
     * fixed file.
     */
    static String savePath = "";// 文件保存路径
    private boolean silent;

    public UpdateManager(Context context, Tb_Version version, boolean silent) {
        QQ360Log.e("", "------------弹出框");
        this.version = version;
        this.silent = silent;
        // A Context that is not an Activity throws ClassCastException here.
        this.activity = (Activity) context;

        // The last URL segment is only logged; the save path does not use it.
        String[] res = version.getDownloadurl().split("/");
        QQ360Log.e("", "-------sddddddddd-----" + res[res.length - 1]);
        savePath = "/sdcard/QQ360/apk/QQ360.apk";
        QQ360Log.e("saveFileName", "savePath = " + savePath);
    }

    private void handleUpdate() {
        if (NetworkUtils.networkType(activity).equals("WIFI")) {
            // Example: on WIFI, newVersion 1 gives the mandatory dialog and any other value, say
            // 2, gives the optional one; off WIFI only 0 gives the optional dialog, while 1 or 2
            // gives a hint unless silent.
            if (version.getNewVersion() == 1) {
                showMustUpdateDialog();   //强制需要更新的用户
            } else {
                //可选可不选的用户
                showOptionalUpdateDialog();
            }

        } else {

            if (version.getNewVersion() == 0) {
                showOptionalUpdateDialog();
            } else {
                if (!silent) {
                    AppMsg.makeText(activity, "温馨提示：连接wifi再来尝试", AppMsg.STYLE_INFO).show();
                }
            }
        }
    }

    /**
     * 显示强制更新对话框
     */
    private void showMustUpdateDialog() {
        String content = GlobalContext.getInstance().getString(R.string.app_name) + "有最新版本哦";
        DialogManager.showMustAppDialog(activity, content, new MustUpdateDialogClickListener(this));
    }

    /**
     * 显示可选性版本更新对话框
     */
    private void showOptionalUpdateDialog() {
        String content = GlobalContext.getInstance().getString(R.string.app_name) + "有最新版本哦";
        DialogManager.showAppUpdateDialog(activity, content, new OptionalUpdateDialogClickListener(this));
    }

    /**
     * 显示进度条对话框
     */
    final void showProgressDialog() {
        File file = new File(savePath);
        progressDialog = new Dialog(activity, R.style.Dialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.update_progress_dialog, null);
        progressBar = (ProgressBar) v.findViewById(R.id.progress);
        progressDialog.addContentView(v, new ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back cannot dismiss it, so the dialog stays up while the download runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Runs after progressBar is assigned, so the download thread never starts before the bar
        // exists.
        startDownload();
    }

    /**
     * Built once per manager; each startDownload wraps this same instance in a new Thread.
     */
    private Runnable downloadRunnable = new ApkDownloadTask(this);

    private void startDownload() {
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    /**
     * 安装应用
     */
    final void installApk() {
        File file = new File(savePath);
        if (!file.exists()) {
            // A missing file ends the install quietly, and the user is not told.
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        // A file URI with the APK MIME type lets the system package installer open it.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * 检查更新
     */
    public void checkUpdateInfo() {

        QQ360Log.e("", "------------弹出框22222222");
        // Made before handleUpdate so the directory of savePath exists before any download can
        // start.
        FileExploer.createPath("/sdcard/QQ360/apk/");
        handleUpdate();
    }
}
