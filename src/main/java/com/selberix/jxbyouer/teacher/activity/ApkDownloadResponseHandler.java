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
		activity.progressValue = bytesWritten*100/totalSize;
		activity.handler.sendEmptyMessage(1);
		QQ360Log.e("下载进度：", "下载进度:"+bytesWritten*100/totalSize+"%");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, File file) {
		activity.handler.sendEmptyMessage(2);
	}

}
