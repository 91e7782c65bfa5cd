/*
 * Passes the reply to a last-visitor-list request to AlbumsApiDataParser.lastvisitorlist with the
 * listener, for any success status. On either failure it reports the throwable and gives the
 * listener a network-error entity with null data. The only state is the listener supplied at
 * construction.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.AlbumsApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

final class LastVisitorListHandler extends JsonHttpResponseHandler {

    /**
     * This field is final and is read by every callback, so one handler serves exactly one
     * listener.
     */
    final JSONParserCompleteListener completeListener;

    LastVisitorListHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Without a 200 check, the parser alone decides how to read the body.
        AlbumsApiDataParser.lastvisitorlist(response,completeListener);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The throwable goes to analytics first, then the listener gets the fixed network-error
        // code and message.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        completeListener.ParserCompleteListener(entity, null);
     }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The same outcome as the text overload; errorResponse is not read.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError,"网络异常");
        completeListener.ParserCompleteListener(entity, null);
       }

    @Override
    public void onFinish() {

    }

}
