/*
 * Follows the same flow as the plain notice list handler, with one extra step: the whole JSON
 * reply is written through QQ360Log before SchoolClassApiDataParser.noticelist parses it and
 * informs the listener. Failures are reported to Umeng analytics and become a network-error
 * HttpResponseEntity with null data.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.SchoolClassApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

final class NoticeListLoggingHandler extends JsonHttpResponseHandler {
    final JSONParserCompleteListener listener;

    NoticeListLoggingHandler(JSONParserCompleteListener jsonParserCompleteListener) {
        listener = jsonParserCompleteListener;
    }

    /**
     * The error body text and status code are dropped, so callers see only the fixed network-error
     * code.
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
     * Left empty, so this handler runs no cleanup after completion.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The tag is empty and the message is padded with five leading spaces. The body is logged
        // whole, however long it is, before parsing begins.
        QQ360Log.e("","     " + response.toString());
        SchoolClassApiDataParser.noticelist(response, listener);
    }
}
