/*
 * Feeds the JSON reply of a notice list request, together with the listener given at construction,
 * into SchoolClassApiDataParser.noticelist. Both failure overloads report the throwable to Umeng
 * analytics and give the listener a network-error HttpResponseEntity with null data. Any status
 * code or error body is ignored.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.SchoolClassApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

final class NoticeListHandler extends JsonHttpResponseHandler {
    /**
     * Set once in the constructor and used by every callback; a null value fails at the first
     * callback.
     */
    final JSONParserCompleteListener listener;

    NoticeListHandler(JSONParserCompleteListener jsonParserCompleteListener) {
        listener = jsonParserCompleteListener;
    }

    /**
     * The error text and status code are dropped, e.g. a 404 and a timeout both reach the listener
     * as the same network-error code.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    /**
     * Does nothing after completion; the listener hears only through success or failure.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        SchoolClassApiDataParser.noticelist(response, listener);
    }
}
