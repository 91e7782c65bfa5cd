/*
 * Routes the JSON reply of a school teacher list request, with the stored listener, to
 * SchoolClassApiDataParser.schoolteacherlist. Failures never reach the parser: the throwable is
 * reported to Umeng analytics and the listener gets a network-error HttpResponseEntity with null
 * data. This happens whatever status code or error body came back.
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

final class SchoolTeacherListHandler extends JsonHttpResponseHandler {
    /**
     * Must be non-null, because every callback dereferences it.
     */
    final JSONParserCompleteListener listener;

    SchoolTeacherListHandler(JSONParserCompleteListener jsonParserCompleteListener) {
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
     * Left empty, so nothing runs once the request finishes.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        SchoolClassApiDataParser.schoolteacherlist(response, listener);
    }
}
