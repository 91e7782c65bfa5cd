/*
 * Receives the reply to the album statistics request and passes the outcome to a
 * JSONParserCompleteListener. On success the JSON object goes to AlbumsApiDataParser.statistics
 * together with the listener, so the parser decides what the listener receives. On either kind of
 * failure the throwable is reported to Umeng, and the listener gets a network-error entity and
 * null data. The class builds no result itself.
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

/**
 * 相册统计信息接口的回调
 */
final class AlbumStatisticsHandler extends JsonHttpResponseHandler {
    /**
     * Set once in the constructor and never null-checked, so callers must pass a non-null
     * listener.
     */
    final JSONParserCompleteListener listener;

    AlbumStatisticsHandler(
            JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Only the parsed body matters here; the status code and headers are ignored.
        AlbumsApiDataParser.statistics(response, this.listener);
    }

    @Override
    public void onFinish() {}

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
            // The raw response string is not forwarded, so the listener can't tell a server error
            // from a dropped connection.
            MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // Same outcome as the string overload: the JSON error body is ignored and only the fixed
        // network-error code reaches the listener.
        MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);

    }

}
