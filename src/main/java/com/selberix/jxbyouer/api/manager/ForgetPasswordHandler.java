/*
 * Relays the reply to a forgotten-password request. A success with any status code goes to
 * AccountApiDataParser.forget_password with the listener. Each failure overload reports the
 * throwable and gives the listener a network-error entity and null data. The listener set at
 * construction is the only state.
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

final class ForgetPasswordHandler extends JsonHttpResponseHandler {

    /**
     * This field is final, so every reply to one request goes to one listener.
     */
    final JSONParserCompleteListener completeListener;

    ForgetPasswordHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
           // There is no 200 check, unlike the phone and family handlers. The parser alone decides
           // what the body means.
           AccountApiDataParser.forget_password(response,completeListener);
     }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The status code and the body are dropped. Analytics sees the throwable, and the caller
        // sees only the network-error code.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        completeListener.ParserCompleteListener(entity, null);
       }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // This overload ignores errorResponse and produces the same entity as the text overload.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError,"网络异常");
        completeListener.ParserCompleteListener(entity, null);
        }

    @Override
    public void onFinish() {

    }

}
