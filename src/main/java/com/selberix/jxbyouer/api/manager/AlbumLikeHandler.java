/*
 * Routes the reply of an album like request. Every success, whatever its status code, goes to
 * AlbumsApiDataParser.like along with the stored listener. Both failure overloads report the
 * throwable to analytics and pass a ResponseCodeNetworkError entity.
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
 * Hands the reply to the listener through the same parser call as NoticeLikeHandler; failures send
 * null data.
 */
final class AlbumLikeHandler extends JsonHttpResponseHandler {

    /**
     * This field is final and set only in the constructor, so every reply to one request reaches
     * the same listener.
     */
    final JSONParserCompleteListener completeListener;

    AlbumLikeHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // There is no status-code check here, unlike the phone and family handlers. The parser
        // alone judges the JSON body.
        AlbumsApiDataParser.like(response, completeListener);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The listener gets ResponseCodeNetworkError whatever status code arrived, so a server
        // error and a lost connection look the same to the caller.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        completeListener.ParserCompleteListener(entity, null);
        }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // errorResponse is ignored, so this overload gives exactly the same result as the text
        // one.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError,"网络异常");
        completeListener.ParserCompleteListener(entity, null);
       }

    @Override
    public void onFinish() {

    }

}
