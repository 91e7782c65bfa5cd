/*
 * Handles the reply to an invite request. Only a 200 reply reaches AccountApiDataParser.invite. On
 * either failure the throwable is reported to analytics, and the listener gets a network-error
 * entity with null data.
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

final class InviteHandler extends JsonHttpResponseHandler {

    /**
     * This listener is stored once and read by each callback.
     */
    final JSONParserCompleteListener completeListener;

    InviteHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Other success codes, such as 201, pass through without any listener call.
        if (statusCode == 200) {
            AccountApiDataParser.invite(response, completeListener);
        }
     }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        // Concatenation appends the throwable's text, or "null" if it is absent. This message
        // therefore differs from the one in the other failure overload.
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常"+throwable);
        completeListener.ParserCompleteListener(entity, null);
        }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        // The JSON failure path keeps only the fixed message, and errorResponse is unused.
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError,"网络异常");
        completeListener.ParserCompleteListener(entity, null);
       }

    @Override
    public void onFinish() {

    }

}
