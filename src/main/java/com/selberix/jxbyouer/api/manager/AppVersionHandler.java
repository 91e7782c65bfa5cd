/*
 * Receives the JSON reply of a version-update request and routes it to one
 * JSONParserCompleteListener. On success the whole JSON object goes to AppApiDataParser.version,
 * which is given the listener to report the result. On either failure overload, the throwable is
 * reported to MobclickAgent and the listener gets a network-error HttpResponseEntity with null
 * data.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.AppApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 版本更新
final class AppVersionHandler extends JsonHttpResponseHandler {

	/**
	 * Set once by the constructor and shared by the success and failure paths.
	 */
	final JSONParserCompleteListener listener;
	
	AppVersionHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// The response is joined to an empty string, so a null object still logs as the text null
		// instead of failing.
		QQ360Log.e("---------------版本更新：", "" + response);

		AppApiDataParser.version(response, listener);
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

	}
}
