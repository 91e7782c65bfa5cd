/*
 * Sends requests to the business API through two shared loopj clients. Each call prefixes the path
 * with ConstantURL.BASE_API_PATH and adds the hashcode, timestamp and caller values from the
 * Parameter singleton. The three static String fields are overwritten on every call before being
 * copied into the params, so they hold the values from the most recent request made by any method.
 * get and post use the asynchronous client, and syncPost uses the SyncHttpClient.
 */
package com.selberix.jxbyouer.httpclient;

import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.utils.Parameter;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

/**
 * 业务接口请求客户端
 * 
 */
public class APPHttpClient {
	private final static String logTag = APPHttpClient.class.getName();

	/**
	 * Shared by both get overloads and post, and returned by getClient, so settings made through
	 * getClient apply to these calls too.
	 */
	private static AsyncHttpClient asyncClient = new AsyncHttpClient(); // 异步请求客户端
	/**
	 * Used only by syncPost; a loopj SyncHttpClient runs the request on the calling thread and
	 * invokes the handler before post returns.
	 */
	private static AsyncHttpClient syncClient = new SyncHttpClient();              // 同步请求客户端
	private static String hashCode = "";
	private static String timestamp = "";
	private static String caller = "";

	/**
	 * No separator is inserted: the result is BASE_API_PATH immediately followed by path as given.
	 */
	private static String buildUrl(String path) {
		return ConstantURL.BASE_API_PATH + path;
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
		Parameter parmeter=Parameter.getInstance();
		hashCode = parmeter.myCode;
		timestamp = parmeter.timestamp;
		caller = parmeter.caller;
		// A fresh params object is created here, so this overload sends only the three auth
		// fields.
		RequestParams params = new RequestParams();
		params.put("hashcode", hashCode);
		params.put("timestamp", timestamp);
		params.put("caller", caller);
		asyncClient.get(buildUrl(pathUrl), params, responseHandler);
	}

	public static void get(String pathUrl, RequestParams params,
						   AsyncHttpResponseHandler responseHandler) {
		Parameter parmeter=Parameter.getInstance();
		hashCode = parmeter.myCode;
		timestamp = parmeter.timestamp;
		caller = parmeter.caller;
		// put changes the caller's params in place, adding or replacing these keys, so the object
		// still carries them after the call.
		params.put("hashcode", hashCode);
		params.put("timestamp", timestamp);
		params.put("caller", caller);
		QQ360Log.e("最新访客数据", "接口请求 .....  " + buildUrl(pathUrl) + "   "
				+ params.toString());
		asyncClient.get(buildUrl(pathUrl), params, responseHandler);
	}

	public static AsyncHttpClient getClient() {
		return asyncClient;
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
