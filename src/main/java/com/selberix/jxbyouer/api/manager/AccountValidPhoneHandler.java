/*
 * Turns the reply of a phone-validation request into one listener callback. A 200 JSON reply goes,
 * together with the listener, to AccountApiDataParser.validPhone. Either failure overload reports
 * the throwable and then hands the listener a network-error entity with null data. The listener
 * passed to the constructor is the only state.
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

final class AccountValidPhoneHandler extends JsonHttpResponseHandler {

    /**
     * This is the only receiver of results. It is set once by the constructor and read by every
     * callback below.
     */
    final JSONParserCompleteListener completeListener;

    AccountValidPhoneHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Only status 200 is parsed. Any other success code, such as 201, reaches neither the
        // parser nor the listener, so the caller hears nothing.
        if (statusCode == 200){
            AccountApiDataParser.validPhone(response, completeListener);
        }
      }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The throwable goes to the analytics agent before the listener runs. The status code and
        // the raw text are dropped, so the caller only sees the fixed network-error code.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        completeListener.ParserCompleteListener(entity, null);
        }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        completeListener.ParserCompleteListener(entity, null);
       }

    @Override
    public void onFinish() {

    }

}
