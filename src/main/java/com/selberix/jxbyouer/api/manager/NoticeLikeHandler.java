/*
 * Routes the reply to a notice like request through AlbumsApiDataParser.like, the same parser
 * AlbumLikeHandler uses, for any success status. Failures report the throwable and give the
 * listener a network-error entity with null data. The listener from the constructor is the only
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

final class NoticeLikeHandler extends JsonHttpResponseHandler {

    /**
     * This field is never reassigned, so every callback reaches the listener given at
     * construction.
     */
    final JSONParserCompleteListener completeListener;

    NoticeLikeHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Because the album handler shares this method, a change to like alters how both kinds of
        // like reply are read.
        AlbumsApiDataParser.like(response, completeListener);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The status code and the text are dropped, so the caller sees only
        // ResponseCodeNetworkError.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        completeListener.ParserCompleteListener(entity, null);
        }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError,"网络异常");
        completeListener.ParserCompleteListener(entity, null);
        }

    @Override
    public void onFinish() {

    }

}
