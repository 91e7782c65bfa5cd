/*
 * Passes the JSON reply of the membership query to MemberApiDataParser.getIsMemberParser with the
 * listener. The JSONObject failure overload, the only one overridden, reports the throwable to
 * MobclickAgent. It then gives the listener a network-error entity with null data and shows an
 * auto-dismissing network-error prompt.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.MemberApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 查询是否为会员
final class IsMemberHandler extends JsonHttpResponseHandler {

	final JSONParserCompleteListener listener;
	
	IsMemberHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		MemberApiDataParser.getIsMemberParser(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
		// Shown after the listener call, regardless of how the listener handles the error entity.
		AlertPromptManager.getInstance().showAutoDismiss("网络异常");
	}

	@Override
	public void onFinish() {

	}
}
