/*
 * Handles the reply to a phone check by passing any JSON object success to
 * UserInfoApiDataParser.validPhone with the listener, leaving that parser to report the outcome.
 * Both failure overloads report the throwable to the Umeng analytics agent and hand the listener a
 * network-error entity with null data. A server-side rejection sent with an error status therefore
 * reaches the listener only as a network error.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.UserInfoApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

final class UserInfoValidPhoneHandler extends JsonHttpResponseHandler {
    /**
     * Fixed at construction; shared by all callbacks.
     */
    final JSONParserCompleteListener listener;

    UserInfoValidPhoneHandler(JSONParserCompleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        UserInfoApiDataParser.validPhone(response, listener);
    }

    /**
     * Empty, so completion adds no work.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);
    }
}
