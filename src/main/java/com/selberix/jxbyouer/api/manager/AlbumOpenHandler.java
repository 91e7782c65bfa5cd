/*
 * Receives the reply to the request that makes an album public, and passes the outcome to the
 * stored JSONParserCompleteListener. A JSON object reply goes to
 * AlbumsApiDataParser.setalbumsopen, which is handed the listener and does both the parsing and
 * the notifying. Either failure path reports the throwable to Umeng analytics and gives the
 * listener a network-error HttpResponseEntity with null data. The listener is the handler's only
 * state.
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
 * 设置相册公开接口的回调
 */
final class AlbumOpenHandler extends JsonHttpResponseHandler {
    /**
     * Target for both the parsed result and the failure notice; it must be non-null, because every
     * callback dereferences it.
     */
    final JSONParserCompleteListener listener;

    AlbumOpenHandler(
            JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The status code and headers are not consulted; the whole JSON object is handed over
        // together with the listener.
        AlbumsApiDataParser.setalbumsopen(response, this.listener);
    }

    @Override
    public void onFinish() {}

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // The library chooses this overload when the failed reply is not a JSON object; the raw
        // body is dropped, and the listener sees only the 网络异常 message and null data.
        MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // The error body is discarded here too, so both failure overloads look identical to the
        // listener.
        MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);

    }

}
