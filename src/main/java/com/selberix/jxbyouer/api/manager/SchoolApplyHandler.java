/*
 * Passes the JSON reply of a school application request, with the listener supplied at
 * construction, to SchoolClassApiDataParser.apply. Both failure overloads report the throwable to
 * Umeng analytics and then call the listener once with a network-error HttpResponseEntity and null
 * data. Any status code or error body is ignored.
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

final class SchoolApplyHandler extends JsonHttpResponseHandler {
    /**
     * Must be non-null, because every callback dereferences it.
     */
    final JSONParserCompleteListener listener;

    SchoolApplyHandler(JSONParserCompleteListener jsonParserCompleteListener) {
        listener = jsonParserCompleteListener;
    }

    /**
     * One failure overload gets the error body as text and the other as a parsed JSONObject; both
     * give the listener the same result.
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
     * Empty, so no work follows success or failure.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        SchoolClassApiDataParser.apply(response, listener);
    }
}
