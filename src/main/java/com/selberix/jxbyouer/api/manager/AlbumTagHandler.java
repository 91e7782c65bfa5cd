/*
 * Handles the reply to the album tag request. A successful JSON object reply is passed, with the
 * stored listener, to AlbumsApiDataParser.tag, which does the parsing and the notifying. Both
 * failure callbacks report the throwable to Umeng analytics and send the listener an
 * HttpResponseEntity carrying ResponseCodeNetworkError and 网络异常, with null as the second argument.
 * No parsing happens in this class.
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
 * 相册标签接口的回调
 */
final class AlbumTagHandler extends JsonHttpResponseHandler {
    /**
     * Non-null listener supplied by the creator; it is the only state and is shared by the success
     * and failure paths.
     */
    final JSONParserCompleteListener listener;

    AlbumTagHandler(
            JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The handler adds nothing to the reply; any checks on the result code inside the body are
        // left to the parser.
        AlbumsApiDataParser.tag(response, this.listener);
    }

    @Override
    public void onFinish() {}

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // The application context comes from GlobalContext because the handler holds no context of
        // its own.
        MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // The error body is ignored, so callers get the same generic network error whatever the
        // server sent.
        MobclickAgent.reportError(GlobalContext.getInstance(),throwable);
        HttpResponseEntity responseEntity = new HttpResponseEntity(
                Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        this.listener.ParserCompleteListener(responseEntity,null);
    }

}
