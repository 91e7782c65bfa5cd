/*
 * Hands the JSON reply of a school search request, together with the listener given at
 * construction, to SchoolClassApiDataParser.schoolsearch. Both failure overloads report the
 * throwable to Umeng analytics and then call the listener once with a network-error
 * HttpResponseEntity and null data. Any status code or error body is ignored.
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

final class SchoolSearchHandler extends JsonHttpResponseHandler {
    /**
     * Set once in the constructor and shared by every callback; a null value fails at the first
     * callback.
     */
    final JSONParserCompleteListener listener;

    SchoolSearchHandler(JSONParserCompleteListener jsonParserCompleteListener) {
        listener = jsonParserCompleteListener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    /**
     * The parsed errorResponse is never read, so the listener sees only the fixed network-error
     * text.
     */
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
     * keep their defaults.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        SchoolClassApiDataParser.schoolsearch(response, listener);
    }
}
