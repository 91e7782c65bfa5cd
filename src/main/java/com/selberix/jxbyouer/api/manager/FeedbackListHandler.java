/*
 * Sends the JSON reply of the feedback-list request to AppApiDataParser.feedbacklist along with
 * the listener. Both failure overloads report the throwable to MobclickAgent and then call the
 * listener with a network-error entity and null data. The status code, headers and any error body
 * are not read.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.AppApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 获取反馈列表
final class FeedbackListHandler extends JsonHttpResponseHandler {

	/**
	 * Passed to the parser on success and called directly on failure, so the caller receives every
	 * result handled here through this one object.
	 */
	final JSONParserCompleteListener listener;
	
	FeedbackListHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppApiDataParser.feedbacklist(response, listener);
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

	/**
	 * Nothing runs here; the listener is notified only from the success and failure callbacks.
	 */
	@Override
	public void onFinish() {

	}
}
