/*
 * Forwards the JSON reply to a payment-success request to
 * MemberApiDataParser.getpaysuccessedParser, which receives the listener. The overridden
 * JSONObject failure overload reports the throwable to MobclickAgent, passes the listener a
 * network-error entity with null data, and shows an auto-dismissing network-error prompt, in that
 * order.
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

// 支付成功
final class PaySuccessHandler extends JsonHttpResponseHandler {


	final JSONParserCompleteListener listener;
	
	PaySuccessHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// No status check is made, so any reply the library classes as success reaches the parser.
		MemberApiDataParser.getpaysuccessedParser(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
		AlertPromptManager.getInstance().showAutoDismiss("网络异常");
	}

	@Override
	public void onFinish() {

	}
}
