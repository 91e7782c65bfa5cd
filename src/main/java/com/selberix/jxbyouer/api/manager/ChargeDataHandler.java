/*
 * Forwards the JSON reply of the charge-data request to MemberApiDataParser.getChargeDataParser
 * with the caller's listener. Of the failure callbacks, only the JSONObject overload is
 * overridden. It reports the throwable to MobclickAgent, hands the listener a network-error entity
 * with null data, and then shows an auto-dismissing network-error prompt.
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

// 获取充值数据
final class ChargeDataHandler extends JsonHttpResponseHandler {

	final JSONParserCompleteListener listener;
	
	ChargeDataHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		MemberApiDataParser.getChargeDataParser(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
		// The prompt comes after the listener call, so the caller's own handling of the error
		// entity runs first.
		AlertPromptManager.getInstance().showAutoDismiss("网络异常");
	}

	@Override
	public void onFinish() {

	}
}
