/*
 * Sends SMS-related GET requests to ConstantURL.SMS_API_PATH through one shared asynchronous loopj
 * client. Only the overload taking RequestParams adds the hashcode, timestamp and caller values
 * from the Parameter singleton, and it logs the full URL and params before sending.
 */
package com.selberix.jxbyouer.httpclient;

import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.utils.Parameter;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 发送短信请求客户端
 * 
 */
public class SMSHttpClient {
	private static String hashCode = "";
	private static String timestamp = "";
	private static String caller = "";
	private final static String logTag = SMSHttpClient.class.getName();

	private static AsyncHttpClient client = new AsyncHttpClient();

	private static String buildUrl(String path) {
		return ConstantURL.SMS_API_PATH + path;
	}

	/**
	 * 通过get请求URL，返回结果处理
	 * 
	 * @param pathUrl
	 *            ：请求路径，不包括域名
	 * @param responseHandler
	 *            : 返回结果处理
	 */
	public static void get(String pathUrl,
			AsyncHttpResponseHandler responseHandler) {
		// The built URL is sent with no query parameters, so no auth fields go out on this path.
		client.get(buildUrl(pathUrl), responseHandler);
	}

	public static void get(String pathUrl, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		Parameter parmeter = Parameter.getInstance();
		hashCode = parmeter.myCode;
		timestamp = parmeter.timestamp;
		caller = parmeter.caller;
		// These keys overwrite any same-named entries the caller already put in params.
		params.put("hashcode", hashCode);
		params.put("timestamp", timestamp);
		params.put("caller", caller);
		QQ360Log.e(logTag, "请求路径：" + buildUrl(pathUrl) + params.toString());
		client.get(buildUrl(pathUrl), params, responseHandler);
	}

	public static AsyncHttpClient getClient() {
		return client;
	}
}
