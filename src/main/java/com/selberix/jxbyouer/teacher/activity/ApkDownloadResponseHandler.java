/*
 * Passes file download callbacks to MainActivity's handler as message codes: 1 for progress, 2 for
 * done and -1 for failure. The percent itself travels through the shared progressValue field.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

class ApkDownloadResponseHandler extends FileAsyncHttpResponseHandler{
	final MainActivity activity;
	ApkDownloadResponseHandler(MainActivity activity,File file){
		super(file);
		this.activity=activity;
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
		activity.handler.sendEmptyMessage(-1);
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		// With a zero or unknown total the percent cannot be computed, so such updates are
		// dropped.
		if (totalSize <= 0) {
			return;
		}
		// Widening to long keeps bytesWritten*100 from overflowing int on files over about 21 MB.
		// For example, 512000 of 2048000 bytes gives 25.
		int percent = (int) (bytesWritten * 100L / totalSize);
		activity.progressValue = percent;
		activity.handler.sendEmptyMessage(1);
		QQ360Log.e("下载进度：", "下载进度:"+percent+"%");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, File file) {
		activity.handler.sendEmptyMessage(2);
	}

}
