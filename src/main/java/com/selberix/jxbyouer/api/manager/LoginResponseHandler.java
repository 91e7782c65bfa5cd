/*
 * Feeds the login reply to a JSONParserCompleteListener. A success with status 200 goes to
 * AccountApiDataParser.loginDataparser together with the listener. Both failure overloads end in
 * the string version, which reports to analytics and gives the listener a network-error entity
 * with null data.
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

final class LoginResponseHandler extends JsonHttpResponseHandler {

    final JSONParserCompleteListener listener;

    LoginResponseHandler(final JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);

        HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Funnels the JSON failure into the string overload; String.valueOf turns a null body into
        // the text "null", which that overload never reads anyway.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
        // Any other success status, such as 204, is only logged, and the listener is never called.
        if (statusCode == 200) {
            AccountApiDataParser.loginDataparser(res, listener);
        } else {
            QQ360Log.e("执行网络访问异常，错误码", "   " + statusCode);
        }
    }
}
