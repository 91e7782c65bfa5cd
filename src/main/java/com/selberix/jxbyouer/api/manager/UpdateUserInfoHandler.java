/*
 * Handles the reply to a user-info update by passing each JSON object success to
 * AccountApiDataParser.updateChildTheme with the listener. Failures funnel into the JSON-body
 * overload, since the text-body form forwards there with a null body. That overload reports to the
 * Umeng analytics agent before giving the listener a network-error entity with null data.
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

final class UpdateUserInfoHandler extends JsonHttpResponseHandler {
    final JSONParserCompleteListener listener;

    UpdateUserInfoHandler(JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AccountApiDataParser.updateChildTheme(response, listener);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The cast resolves the call to the JSONObject overload rather than the JSONArray one.
        onFailure(statusCode, headers, throwable, (JSONObject) null);
    }
}
