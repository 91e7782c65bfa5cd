/*
 * Handles the logout reply. A JSON object success with status 200 is passed to
 * AccountApiDataParser.logout along with the listener. Each failure is reported to the Umeng
 * analytics agent, and the listener is given a network-error entity with null data.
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
 *注销
 */

final class LogoutHandler extends JsonHttpResponseHandler {
    /**
     * Set once by the constructor; every failure path calls it.
     */
    final JSONParserCompleteListener listener;
    LogoutHandler(JSONParserCompleteListener listener) {

        this.listener = listener;
    }

    /**
     * Empty, so completion adds no work.
     */
    @Override
    public void onFinish() {

    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // A success code other than 200, such as 204, skips the parser and leaves the listener
        // uncalled.
        if (statusCode == 200) {
            AccountApiDataParser.logout(response, listener);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);
    }

    /**
     * errorResponse is ignored, so a JSON error from the server looks like a network failure.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);
    }
}
