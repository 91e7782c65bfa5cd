/*
 * Handles the update-download prompt. Cancel does nothing. OK creates the target folder under
 * external storage, records the APK path in MainActivity's static apkPath field and then opens the
 * download dialog.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Environment;

import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class ApkDownloadConfirmListener implements DialogButtonOnClickedListener{
	final MainActivity activity;
	ApkDownloadConfirmListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onCancelBtnClick() {
	}

	@Override
	public void onOkBtnClick() {
		FileExploer.createPath(Environment.getExternalStorageDirectory().getPath() + "/QQ360/apk/");
		MainActivity.apkPath = Environment.getExternalStorageDirectory().getPath() + "/QQ360/apk/QQ360.apk";
		activity.showDownloadDialog();
	}

}
