/*
 * Handles the reply to the album list request. A JSON success goes to
 * AlbumsApiDataParser.childalbumlist together with the listener. Either kind of failure reports
 * the throwable to analytics and gives the listener a network-error entity with null data.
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
 * 儿童相册
 */
final class PlazaAlbumListHandler extends JsonHttpResponseHandler {

	
	final JSONParserCompleteListener listener;
	
	PlazaAlbumListHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// The parser does the parsing and calls the listener, so no status check is made here.
		AlbumsApiDataParser.childalbumlist(response, listener);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		// The second argument is null on failure, and the listener must allow for that.
		listener.ParserCompleteListener(responseEntity, null);
	}

	/**
	 * This overload covers replies whose body isn't a JSON object, and it ends the same way.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
	}

	/**
	 * Each outcome has already reached the listener, so there is nothing left to do here.
	 */
	@Override
	public void onFinish() {

	}
}
