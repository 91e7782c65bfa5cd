/*
 * Turns the JSON reply of a file upload into a listener callback. A 200 reply goes to
 * PhotoFileApiDataParser.fileupload. Every failure ends in one method that reports the throwable
 * to MobclickAgent and sends the listener a network-error entity with null data.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.json.dataparser.PhotoFileApiDataParser;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

// 文件上传
final class FileUploadHandler extends JsonHttpResponseHandler {
	final JSONParserCompleteListener listener;
	
	FileUploadHandler(JSONParserCompleteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Other success statuses skip the parser and leave the listener uncalled here.
		if (statusCode == 200) {
			PhotoFileApiDataParser.fileupload(response, listener);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
		HttpResponseEntity responseEntity = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常");
		listener.ParserCompleteListener(responseEntity, null);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// Funnels the text-body failure into the JSONObject overload, and the text is dropped; the
		// explicit cast on null is what selects that overload.
		onFailure(statusCode, headers, throwable, (JSONObject) null);
	}

	@Override
	public void onFinish() {

	}
	
}
