/*
 * Handles the registration POST reply. Each JSON object success is logged first, then handed to
 * AccountApiDataParser.register_post with the listener, but only when the status is 200. Both
 * failure overloads report the throwable to the Umeng analytics agent and give the listener a
 * network-error entity with null data.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.AccountApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

final class RegisterPostHandler extends JsonHttpResponseHandler {
    /**
     * Set once in the constructor and shared by the success and failure paths.
     */
    final JSONParserCompleteListener listener;
    RegisterPostHandler(JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Logged before the status check, so success bodies with other codes are still logged.
        QQ360Log.e("注册 成功  ....",""+response.toString());
        // With a code other than 200 the listener gets no callback.
        if (statusCode == 200) {
            AccountApiDataParser.register_post(response, listener);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);
    }

    /**
     * Any error body sent as JSON is dropped.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity httpResponseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(httpResponseEntity, null);
    }

}
