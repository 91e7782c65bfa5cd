/*
 * Handles the reply to a post request. The JSON body is first logged at error level through
 * QQ360Log, then parsed by SchoolClassApiDataParser.commonPostDataParser, which reports to the
 * listener. On either failure callback the throwable goes to Umeng analytics, and the listener
 * gets a network-error HttpResponseEntity with null data.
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

final class CommonPostHandler extends JsonHttpResponseHandler {
    /**
     * Gets exactly one ParserCompleteListener call from each failure callback; what it receives on
     * success is left to the parser.
     */
    final JSONParserCompleteListener listener;

    CommonPostHandler(JSONParserCompleteListener jsonParserCompleteListener) {
        listener = jsonParserCompleteListener;
    }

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

    @Override
    public void onFinish() {
    }

    /**
     * Only the JSONObject form of success is overridden; the library's other success overloads
     * keep their default behaviour.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Logging comes before parsing, so the raw body is recorded even if the parser then throws
        // on it.
        QQ360Log.e("发布 文章》。。。。。", response.toString());
        SchoolClassApiDataParser.commonPostDataParser(response, listener);
    }
}
