/*
 * Sends avatar requests to ConstantURL.photofile_upload_domain over one shared asynchronous loopj
 * client. The params overload of get and post each copy hashcode, timestamp and caller from the
 * Parameter singleton into the static fields and then into the request params. The path-only get
 * sends no params at all.
 */
package com.selberix.jxbyouer.httpclient;

import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.utils.Parameter;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class AvatarHttpClient {
	private final static String logTag = AvatarHttpClient.class.getName();
	/**
	 * A single instance shared by every method and returned by getClient, so configuration applied
	 * through getClient affects all requests here.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();
	private static String hashCode = "";
	private static String timestamp = "";
	private static String caller = "";

	private static String buildUrl(String path) {
		return ConstantURL.photofile_upload_domain + path;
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
		// No RequestParams are passed, so the auth fields are not sent on this path.
		client.get(buildUrl(pathUrl), responseHandler);
	}

	public static void get(String pathUrl, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		Parameter parmeter=Parameter.getInstance();
		hashCode = parmeter.myCode;
		timestamp = parmeter.timestamp;
		caller = parmeter.caller;
		params.put("hashcode", hashCode);
		params.put("timestamp", timestamp);
		params.put("caller", caller);
		QQ360Log.e(logTag, "请求路径：" + buildUrl(pathUrl) + params.toString());
		client.get(buildUrl(pathUrl), params, responseHandler);
	}

	public static AsyncHttpClient getClient() {
		return client;
	}
	/**
	 * 通过post请求URL，返回结果处理
	 * 
	 * @param pathUrl
	 *            ：请求路径，不包括域名
	 * @param params
	 *            : 请求参数
	 * @param responseHandler
	 *            : 返回结果处理
	 */
	public static void post(String pathUrl, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		Parameter parmeter=Parameter.getInstance();
		hashCode = parmeter.myCode;
		timestamp = parmeter.timestamp;
		caller = parmeter.caller;
		// These puts change the caller's params, so the same object reused for another request
		// still carries these keys.
		params.put("hashcode", hashCode);
		params.put("timestamp", timestamp);
		params.put("caller", caller);
		QQ360Log.e("url", buildUrl(pathUrl));
		client.post(buildUrl(pathUrl), params, responseHandler);
	}
	

}
