/*
 * Tracks one image upload. It broadcasts progress, hands a successful JSON reply with the image
 * path to PhotoFileApiDataParser.imageupload, and turns failures into a detailed error whose text
 * is built from the status code, error body and throwable. The same text goes to MobclickAgent,
 * the log and the listener's entity. The start time lets the failure log show how long the upload
 * ran against the client's response timeout.
 */
package com.selberix.jxbyouer.api.manager;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.httpclient.AlbumsHttpClient;
import com.selberix.jxbyouer.json.dataparser.PhotoFileApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 上传图片
final class ImageUploadHandler extends JsonHttpResponseHandler {

	final Long requestStartTime;
	final JSONParserCompleteListener listener;
	final String imagePath;
	
	ImageUploadHandler(Long requestStartTime, JSONParserCompleteListener listener, String imagePath) {
		this.requestStartTime = requestStartTime;
		this.listener = listener;
		this.imagePath = imagePath;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		PhotoFileApiDataParser.imageupload(response, listener, imagePath);
	}

	@Override
	public void onFinish() {
		QQ360Log.e("onFinish " , "***** ");
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		// Percent uses integer division: 51200 of 204800 bytes gives 5120000 / 204800 = 25, and
		// the size logs as 200.0 kB.
		QQ360Log.e("progress " , "总大小  " + totalSize / 1024f+" kB 已完成 "+bytesWritten*100 /totalSize+"%");

		//上传进度，通知
		Intent progress = new Intent("upload_progress");
		// The extra is a string such as 25% rather than a number, so receivers of upload_progress
		// must parse it.
		progress.putExtra("progress", bytesWritten*100 /totalSize+"%");
		GlobalContext.getInstance().sendBroadcast(progress);

	}
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// Elapsed time is truncated to whole seconds, so 12500 ms logs as 12.
		QQ360Log.e("响应时间：", "上传图片响应时间：" + (System.currentTimeMillis() - requestStartTime) / 1000L + "sTimeOut:" +AlbumsHttpClient.getClient().getResponseTimeout());


		// A null body or throwable becomes an empty string, so a status-0 failure with neither
		// reads statusCode = 0 errorResponse: throwable:.
		String errorMessage = "statusCode = "+statusCode+" errorResponse:"+(errorResponse == null ? "" : errorResponse.toString()) +" throwable:" +(throwable == null ? "" : throwable.getLocalizedMessage());
		MobclickAgent.reportError(GlobalContext.getInstance(), "2、上传图片失败 原因:" + errorMessage);

		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, errorMessage);
		listener.ParserCompleteListener(responseEntity, null);
		QQ360Log.e(PhotoFileApiManager.TAG, "上传图片失败，错误原因" + errorMessage);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		onFailure(statusCode, headers, throwable, (JSONObject) null);
	}

}
