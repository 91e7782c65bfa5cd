/*
 * Wraps a loopj JsonHttpResponseHandler around one listener for the notice comment request. On
 * success the raw body is written to the Android log before it is parsed. Neither failure overload
 * reads the status code or the error body.
 */
package com.selberix.jxbyouer.api.manager;

import android.util.Log;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.AlbumsApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Delivers the notice comment list, read by the album review parser, to the listener. Failures
 * are reported to analytics first and then passed on as a network error with null data.
 */
final class NoticeCommentListHandler extends JsonHttpResponseHandler {
    /**
     * Required to be non-null, since it is dereferenced on every path.
     */
    final JSONParserCompleteListener listener;

    NoticeCommentListHandler(JSONParserCompleteListener jsonParserCompleteListener) {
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
     * The parsed errorResponse, which may carry a server-side message, is never read, so the
     * listener sees only the fixed text.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    /**
     * Empty, so no cleanup runs after success or failure.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // Log.e is called with an empty tag, so this line is found by its prefix, not by a tag
            // filter. response.toString() runs before parsing, which requires response to be
            // non-null.
            Log.e("", "-----返回结果:" + response.toString());
        AlbumsApiDataParser.reviewList(response, listener);
    }
}
