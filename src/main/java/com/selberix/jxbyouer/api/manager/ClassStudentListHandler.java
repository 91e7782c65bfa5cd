/*
 * Carries the reply of the class student-list request to SchoolClassApiDataParser.classstudentlist
 * together with the listener, which that parser is given to call. Each failure overload ignores
 * the status and body, reports the throwable to MobclickAgent, and calls the listener with a
 * network-error entity and null data. As a result, a server error status and a lost connection
 * look the same to the caller.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.SchoolClassApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 获取班级学生列表
final class ClassStudentListHandler extends JsonHttpResponseHandler {

	final JSONParserCompleteListener listener;
	
	ClassStudentListHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		SchoolClassApiDataParser.classstudentlist(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
	}

	/**
	 * Body text, if any, is dropped; only the throwable is reported.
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
