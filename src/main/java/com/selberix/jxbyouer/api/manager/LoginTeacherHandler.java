/*
 * Handles the login reply: a JSON object success of any status goes to
 * AccountApiDataParser.loginTeacherDataparser with the listener, which that parser is left to call
 * with the result. Both failure overloads report the throwable to the Umeng analytics agent, then
 * pass the listener a network-error entity with null data. A login reply sent with an error status
 * therefore never reaches the parser.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.AccountApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 登录
 */
final class LoginTeacherHandler extends JsonHttpResponseHandler {
    /**
     * One listener per handler, fixed at construction.
     */
    final JSONParserCompleteListener listener;

    LoginTeacherHandler(JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

      AccountApiDataParser.loginTeacherDataparser(response, listener);

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        // Same entity and null data as the JSON-error overload below, built inline.
        listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常"), null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);
    }
}
