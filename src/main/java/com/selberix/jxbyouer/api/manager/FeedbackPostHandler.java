/*
 * Handles the reply to posting a feedback message. The JSON object goes to
 * AppApiDataParser.feedback_post, which is given the listener to report the outcome. Failure on
 * either overload ends with a MobclickAgent error report and a listener call carrying a
 * network-error entity and null data.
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

// 提交意见反馈
final class FeedbackPostHandler extends JsonHttpResponseHandler {

	final JSONParserCompleteListener listener;
	
	FeedbackPostHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Any status the library treats as success reaches the parser; no status check is made here.
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppApiDataParser.feedback_post(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
	}

	/**
	 * Same handling as the JSONObject overload; the raw response text is not used.
	 */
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
