/*
 * Turns the download task's message codes into UI steps on the shared UpdateManager. Code 1
 * refreshes the progress bar from downloadProgress; code 2 dismisses the dialog, finishes the
 * activity when the update type is 1, and installs the package; code -1 dismisses the dialog and
 * shows an alert.
 */
package com.selberix.jxbyouer.api.manager;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.utils.AppMsgUtils;

class UpdateHandler extends Handler{

	private final UpdateManager manager;
	
	UpdateHandler(UpdateManager manager) {
		// The no-argument Handler constructor binds to the current thread's Looper, so this
		// handler must be created on the UI thread for the view calls below to run there.
		super();
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 正在下载
		case 1:
			// Reads the value the download task wrote just before posting this message.
			manager.progressBar.setProgress(manager.downloadProgress);
			break;
		// 下载完成
		case 2:
			if (manager.progressDialog != null) {
				manager.progressDialog.dismiss();
			}
			// For update type 1 the current activity is finished before installation starts.
			if(manager.version.getUpdateType() == 1){
				// 关闭当前Activity
				manager.activity.finish();
			}
			// 安装文件
			manager.installApk();
			break;
		case -1:
			// Unlike code 2, this path calls dismiss without a null check on the dialog.
			manager.progressDialog.dismiss();
			AppMsgUtils.showAlert(manager.activity, "下载异常，请稍后再试~");
			break;
		default:
			break;
		}
	}

}
