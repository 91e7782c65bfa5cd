/*
 * Connects one request made with the loopj async client to AccountApiDataParser.updateChildTheme,
 * which gets the JSON body and the caller's listener. Both failure callbacks report the throwable
 * to Umeng analytics. They then give the listener a network-error HttpResponseEntity with null
 * data, so success and failure both end at the listener.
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

final class ChildThemeUpdateHandler extends JsonHttpResponseHandler {
    /**
     * Must be non-null, because every callback dereferences it.
     */
    final JSONParserCompleteListener listener;

    ChildThemeUpdateHandler(JSONParserCompleteListener jsonParserCompleteListener) {
        listener = jsonParserCompleteListener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常" + throwable);
        listener.ParserCompleteListener(responseEntity, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AccountApiDataParser.updateChildTheme(response, listener);
    }
}
