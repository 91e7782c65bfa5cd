/*
 * Sends the comment-post reply to AlbumsApiDataParser.commentpost, which notifies the listener.
 * Both failure paths first report the throwable to analytics. They then send the same
 * network-error entity with null data, so callers see one failure shape.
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

final class AlbumCommentPostHandler extends JsonHttpResponseHandler {

    /**
     * Must not be null. Both failure paths call it without a check.
     */
    final JSONParserCompleteListener listener;

    AlbumCommentPostHandler(final JSONParserCompleteListener listener){
        this.listener = listener;
    }

    /**
     * Left empty. All listener calls come from the success and failure callbacks.
     */
    @Override
    public void onFinish(){

    }

    
    /**
     * The non-JSON failure body and the status code are ignored.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String str, Throwable throwable) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);

        HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject object) {
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);

        HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
        listener.ParserCompleteListener(responseEntity, null);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
        // Every success status goes to the parser unchecked.
        AlbumsApiDataParser.commentpost(res, listener);
    }
}
