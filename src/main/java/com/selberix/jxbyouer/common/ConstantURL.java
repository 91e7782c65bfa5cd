/*
 * Server endpoints: the base hosts are non-final statics, and the page URLs are built from
 * BASE_API_PATH. Those built URLs are static final and computed once at class initialization, so
 * reassigning BASE_API_PATH later does not change them.
 */
package com.selberix.jxbyouer.common;

public class ConstantURL {

	public static String BASE_API_PATH = "http://api.app.example";
	public static String SMS_API_PATH = "http://api.app.example";
	public static String photofile_upload_domain = "http://upload.app.example";
	public static String ALBUMS_load_PATH = "http://file.app.example";
	public static String file_load_PATH = "file.app.example";
	public static String AVATAR_load_PATH = "http://logo.app.example";
	public static final String IM_PLUGINS_PATH = "http://im.app.example:9090/plugins/app";
	public static final String IM_SERVER_PATH = "im.app.example";

	// 帮助，反馈 帮助反馈
	public static final String helpAndfeedback_url = ConstantURL.BASE_API_PATH
			+ "/web/app/help/index.do";
	// 用户协议
	public static final String agreement_url = ConstantURL.BASE_API_PATH
			+ "/static/agreement.html";
	// 下载页面
	public static final String app_download_url = ConstantURL.BASE_API_PATH
			+ "/app/";
	// 学校新闻
	public static final String school_cms_newslist = "http://web.app.example:81/web/school/newslist.do";
}
