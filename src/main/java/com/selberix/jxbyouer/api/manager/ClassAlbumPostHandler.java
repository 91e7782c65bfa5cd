/*
 * Handles the server's reply after a class album is posted. The success path logs the full JSON
 * and then passes it, with the listener, to AlbumsApiDataParser.postclass. Both failure paths
 * report the throwable and give the listener a network-error entity with null data. Its only state
 * is the listener from the constructor.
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

final class ClassAlbumPostHandler extends JsonHttpResponseHandler {

    /**
     * This listener is shared by every callback and never replaced.
     */
    final JSONParserCompleteListener completeListener;

    ClassAlbumPostHandler(JSONParserCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The whole reply is logged before parsing, so the saved-album status appears in the log
        // even if parsing then fails. A large reply gives one long log line.
        QQ360Log.e("班级相册发表 ", "服务器返回相册保存状态: " + response.toString());
        // There is no status check, so any success code is parsed.
        AlbumsApiDataParser.postclass(response, completeListener);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The throwable is reported first, then the listener is called, so the report is sent even
        // if the listener throws.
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
