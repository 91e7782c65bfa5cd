/*
 * Bridges one asynchronous JSON request to a JSONParserCompleteListener. A parsed success body is
 * handed with the listener to SchoolClassApiDataParser.childclasslist, which reports back. Both
 * failure overloads, declared here with the JSON one first, report the throwable to the analytics
 * agent and pass the listener a network-error entity with a null payload.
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

final class ChildClassListResponseHandler extends JsonHttpResponseHandler {
	final JSONParserCompleteListener listener;

	ChildClassListResponseHandler(JSONParserCompleteListener listener) {
		super();
		this.listener = listener;
	}

	/**
	 * Empty override, so the base completion behaviour is suppressed.
	 */
	@Override
	public void onFinish() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Status code and headers are not used; the parser decides what the listener gets.
		SchoolClassApiDataParser.childclasslist(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject object) {
		// The parsed error body is not read, so server-supplied details never reach the listener.
		MobclickAgent.reportError(GlobalContext.getInstance(), e);
		HttpResponseEntity entity = new HttpResponseEntity(
				Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		// 使用此回调：
		listener.ParserCompleteListener(entity, null);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable e) {
		// Same entity as the JSON-body variant, keeping failure handling uniform whatever form the
		// body took.
		MobclickAgent.reportError(GlobalContext.getInstance(), e);
		HttpResponseEntity entity = new HttpResponseEntity(
				Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		// 使用此回调：
		listener.ParserCompleteListener(entity, null);
	}
}
