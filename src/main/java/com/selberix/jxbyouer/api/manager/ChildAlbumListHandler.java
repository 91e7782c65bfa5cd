/*
 * Routes the JSON reply of a child album-list request. Success goes to
 * AlbumsApiDataParser.childalbumlist with completeListener. Both failure overloads report the
 * throwable to MobclickAgent and give completeListener a network-error HttpResponseEntity with
 * null data. The two overloads differ only in whether the library delivers the failed body as raw
 * text or as a JSON object, and neither reads it.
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

final class ChildAlbumListHandler extends JsonHttpResponseHandler {

    /**
     * Held for the handler's lifetime and called by both failure overloads; on success it is
     * passed on to the parser.
     */
    final JSONParserCompleteListener completeListener;

    ChildAlbumListHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
         AlbumsApiDataParser.childalbumlist(response,completeListener);
     }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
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
