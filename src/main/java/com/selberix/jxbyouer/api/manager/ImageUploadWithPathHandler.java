/*
 * Handles an image-upload reply. A 200 reply goes to
 * PhotoFileApiDataParser.imageuploadWithImagePath with the listener. Either failure overload
 * reports the throwable to MobclickAgent and gives the listener a network-error entity with null
 * data. Progress and completion are only logged; nothing is broadcast.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.PhotoFileApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 图片上传
final class ImageUploadWithPathHandler extends JsonHttpResponseHandler {

	final JSONParserCompleteListener listener;
	
	ImageUploadWithPathHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Other success statuses return without calling the parser or the listener.
		if (statusCode == 200) {
			PhotoFileApiDataParser.imageuploadWithImagePath(response, listener);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
	}

	@Override
	public void onFinish() {
		QQ360Log.e("onFinish " , "***** ");
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {

		// Size is in whole megabytes by integer division, so 5242880 bytes shows 5 M and anything
		// under 1048576 bytes shows 0 M.
		QQ360Log.e("progress " , "总大小  " + totalSize / 1024 / 1024 + " M 已完成 "+bytesWritten*100/totalSize +"%");

	}
}
