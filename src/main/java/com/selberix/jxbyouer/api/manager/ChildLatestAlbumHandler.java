/*
 * Handles the reply to the request for a child's latest album list. A JSON object reply is
 * forwarded, with the listener, to AlbumsApiDataParser.childlastestalbumlist, which turns it into
 * the listener's result. On either failure overload the throwable goes to Umeng analytics, and the
 * listener receives a network-error HttpResponseEntity and null data. The listener is the
 * handler's only state, and every outcome is delivered through it.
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
 * 孩子最新相册列表接口的回调
 */
final class ChildLatestAlbumHandler extends JsonHttpResponseHandler {
    /**
     * Receives every outcome of the request; must be non-null, because every callback dereferences
     * it.
     */
    final JSONParserCompleteListener listener;

    ChildLatestAlbumHandler(
            JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Status code and headers are unused; only the parsed body and the listener reach the
        // parser.
        AlbumsApiDataParser.childlastestalbumlist(response, this.listener);
    }

    @Override
    public void onFinish() {}

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // Failure without a JSON body: the response string is dropped, and only the fixed error
        // code and message reach the caller.
        MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // The JSON error body is not inspected, so a server-side error message never reaches the
        // listener.
        MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);
    }

}
