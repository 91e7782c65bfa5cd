/*
 * Handles the JSON reply of an avatar upload. A 200 reply is handed to
 * PhotoFileApiDataParser.avatarupload along with the listener. Both failure overloads report the
 * throwable to MobclickAgent and pass the listener a network-error entity with null data.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.PhotoFileApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 头像上传
final class AvatarUploadHandler extends JsonHttpResponseHandler {

	final JSONParserCompleteListener listener;
	
	AvatarUploadHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Only status 200 reaches the parser; another success status such as 201 returns without
		// any listener call from here.
		if (statusCode == 200) {
			PhotoFileApiDataParser.avatarupload(response, listener);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		// The data argument is null because no reply body was parsed on this path.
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

	}
}
