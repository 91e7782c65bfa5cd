/*
 * Handles the reply to publishing a class album. On success the full reply is logged through
 * QQ360Log, then handed with the listener to AlbumsApiDataParser.postclass, which parses it and
 * notifies the listener. Each failure overload reports the throwable to Umeng analytics and
 * notifies the listener with ResponseCodeNetworkError, the message 网络异常 and null data. The
 * listener is the only state kept between the constructor and the callbacks.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.AlbumsApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 班级相册发表接口的回调
 */
final class ClassAlbumPublishHandler extends JsonHttpResponseHandler {
    /**
     * Required non-null, since the success path and both failure paths call it without a check.
     */
    final JSONParserCompleteListener listener;

    ClassAlbumPublishHandler(
            JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The raw reply is logged at error level before parsing; response.toString() runs on every
        // success, so a large reply gives a long log line.
        QQ360Log.e("班级相册发表 ", "服务器返回相册保存状态: " + response.toString());
        AlbumsApiDataParser.postclass(response, this.listener);
    }

    @Override
    public void onFinish() {}

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // Failure with a non-JSON body: the body is ignored, and the listener cannot tell this
        // case from any other failure.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // The JSON error body is not passed on, so any reason the server gave for refusing the
        // post is lost before the listener.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);

    }

}
