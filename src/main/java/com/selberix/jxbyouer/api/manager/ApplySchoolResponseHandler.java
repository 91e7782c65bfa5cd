/*
 * Bridges one asynchronous JSON request to a JSONParserCompleteListener. A parsed success body
 * goes to SchoolClassApiDataParser.applyschool, which reports to the listener. Both failure
 * overloads log the status code with the received body and report the throwable to the analytics
 * agent. They then hand the listener a network-error entity with a null payload.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.SchoolClassApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

final class ApplySchoolResponseHandler extends JsonHttpResponseHandler {
	final JSONParserCompleteListener listener;

	ApplySchoolResponseHandler(JSONParserCompleteListener listener) {
		super();
		this.listener = listener;
	}

	/**
	 * Empty override, so no base finish handling runs after success or failure.
	 */
	@Override
	public void onFinish() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Headers and status code are not passed on; the parser works only from the JSON object.
		SchoolClassApiDataParser.applyschool(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable e) {

		// Logs the HTTP status and the raw text body, the only place where the server's reply on
		// failure is kept.
		QQ360Log.e("", "555555" + statusCode + "   66666666  " + responseString);
		MobclickAgent.reportError(GlobalContext.getInstance(), e);
		HttpResponseEntity entity = new HttpResponseEntity(
				Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		// 使用此回调：
		listener.ParserCompleteListener(entity, null);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject object) {
		// The base class's own failure handling runs first, before the logging and the listener
		// callback below.
		super.onFailure(statusCode, headers, e, object);
		QQ360Log.e("", "555555" + statusCode + "   66666666  "
				+ object);
		// Regardless of status code, the listener sees the same network-error entity as in the
		// string variant.
		MobclickAgent.reportError(GlobalContext.getInstance(), e);
		HttpResponseEntity entity = new HttpResponseEntity(
				Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		// 使用此回调：
		listener.ParserCompleteListener(entity, null);
	}

}
