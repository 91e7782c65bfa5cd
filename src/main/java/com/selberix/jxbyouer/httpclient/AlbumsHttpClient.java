/*
 * Sends album requests to ConstantURL.photofile_upload_domain through two shared loopj clients.
 * post and syncPost add the hashcode, timestamp and caller values from the Parameter singleton,
 * while both get overloads send only what the caller supplied. Timeouts are set on the sync client
 * once when the class loads, and on the async client on every post.
 */
package com.selberix.jxbyouer.httpclient;

import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.utils.Parameter;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

public class AlbumsHttpClient {
	private final static String logTag = AlbumsHttpClient.class.getName();
	private static AsyncHttpClient asyncClient = new AsyncHttpClient(); // 异步请求客户端
	private static AsyncHttpClient syncClient = new SyncHttpClient();              // 同步请求客户端
	private static String hashCode = "";
	private static String timestamp = "";
	private static String caller = "";
	static {
		// Values are milliseconds: 60 s to connect and 5 s to wait for a response. They apply to
		// syncPost and to any caller of getClient.
		syncClient.setConnectTimeout(60000);
		syncClient.setResponseTimeout(5000);

	}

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
		asyncClient.get(buildUrl(pathUrl), responseHandler);
	}

	public static void get(String pathUrl, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		QQ360Log.e(logTag, "请求路径：" + buildUrl(pathUrl) + params.toString());
		asyncClient.get(buildUrl(pathUrl), params, responseHandler);
	}

	/**
	 * Returns the synchronous client, so a request made on it blocks the calling thread.
	 */
	public static AsyncHttpClient getClient() {
		return syncClient;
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
		params.put("hashcode", hashCode);
		params.put("timestamp", timestamp);
		params.put("caller", caller);
		QQ360Log.e("login  post ***8", buildUrl(pathUrl));
		// These settings stay on the shared async client, so once post has run, later get calls
		// also use the 4 s response timeout.
		asyncClient.setResponseTimeout(4000);
		asyncClient.setConnectTimeout(60000);
		asyncClient.post(buildUrl(pathUrl), params, responseHandler);
	}
	public static void syncPost(String url, RequestParams params,
								AsyncHttpResponseHandler handler) {
		Parameter parmeter=Parameter.getInstance();
		hashCode = parmeter.myCode;
		timestamp = parmeter.timestamp;
		caller = parmeter.caller;
		params.put("hashcode", hashCode);
		params.put("timestamp", timestamp);
		params.put("caller", caller);
		QQ360Log.e("login  post ***8", buildUrl(url));
		syncClient.post(buildUrl(url), params, handler);
	}
	

}
