/*
 * Static parsers that turn album, comment, tag, visitor and statistics responses into an
 * HttpResponseEntity and pass it, with a payload, to a JSONParserCompleteListener. Each method
 * first reads the integer ret and the string msg and wraps them in the entity. A ret of 0 selects
 * the success path, where list endpoints decode the rows string with Gson using a token type.
 * Other values pass the entity, null or the raw json, depending on the method. The methods share
 * only the log tag and keep no state between calls. Any exception is reported to Umeng analytics
 * and logged, except in deleteComment, which only prints it, and in every such case the listener
 * is not called.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlbumsApiDataParser {

	/**
	 * Tag for the stack traces logged in the catch blocks, set to the simple class name.
	 */
	private final static String logTag = AlbumsApiDataParser.class.getSimpleName();
	

	/**
	 * Passes the entity as both listener arguments for any ret, so the caller must read the
	 * response code inside the entity to tell success from failure.
	 */
	public static void setalbumsopen(JSONObject json, JSONParserCompleteListener listener){
		try {
			Gson gson=new Gson();
			// getInt throws if ret is absent or not numeric, and getString does the same for a
			// missing msg; either jumps to the catch, so no callback is made.
			int ret = json.getInt("ret");
			String msg=json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret==0){//成功
				listener.ParserCompleteListener(entity,entity);
			}else{
				listener.ParserCompleteListener(entity,entity);
			}
		}
		catch(Exception e)
		{
			// Reports the exception to Umeng analytics with the app-wide context before logging
			// its stack trace; the listener hears nothing on this path.
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 家长-班级相册列表
	 * @param json
	 * @param listener
	 */
	public static void classalbumlist(JSONObject json,
			JSONParserCompleteListener listener) {
		// On success the listener gets the album list decoded from rows; on failure it gets null,
		// so callers must check the payload before using it.
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				List list = null;
				// org.json's get throws for a key that is not present, so a success response
				// without rows ends in the catch rather than reaching the listener with a null
				// list.
				if (!(json.get("rows") == null)) {
					Type type = new AlbumsListToken().getType();
					// rows is read back as a string and decoded by Gson into a list whose element
					// type comes from the token; for example, a rows value of [] yields an empty
					// list.
					list = gson.fromJson(json.getString("rows"), type);
				}
				// Logs the decoded list at error level under the tag json; String.valueOf prints
				// null when no list was built.
				QQ360Log.e("json", String.valueOf(list));
				listener.ParserCompleteListener(entity, list);
			} else {
				listener.ParserCompleteListener(entity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 家长-文件顶赞
	 * @param json
	 * @param listener
	 */
	public static void filelike(JSONObject json,
			JSONParserCompleteListener listener) {
		// Action endpoints such as this one carry no payload, so the entity itself is the result
		// for both outcomes and the caller checks its code.
		try {
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 家长-删除评论
	 * @param json
	 * @param listener
	 */
	public static void deleteComment(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			// Failures here are only printed to standard error; they are not sent to analytics or
			// written with the class log tag.
			e.printStackTrace();
		}
	}
	
	/**
	 * 访客总列表
	 * @param json
	 * @param listener
	 */
	public static void totallastvisitorlist(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				// Starts as an empty list, which Gson replaces when rows is decoded with the
				// visitor token type.
				List list = new ArrayList();
				if (!(json.get("rows") == null)) {
					Type type = new ChildrenVisitorListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				// On failure this method passes the entity as the payload, not null, so callers
				// cannot tell the outcome from the payload's nullness alone.
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}

	}

	/**
	 * 最近访客列表
	 * @param json
	 * @param listener
	 */
	public static void lastvisitorlist(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			// Shares the visitor token type with totallastvisitorlist, so both deliver lists of
			// the same element type.
			if (ret == 0) {// 成功
				List list = null;
				if (!(json.get("rows") == null)) {
					Type type = new ChildrenVisitorListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				// On failure the raw response object is passed, so the listener receives a
				// JSONObject here rather than an entity or null.
				listener.ParserCompleteListener(entity, json);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-标签列表
	 * @param json
	 * @param listener
	 */
	public static void tag(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				List list = null;
				if (!(json.get("rows") == null)) {
					// Uses the same tag token type as getTagList, so both endpoints yield lists of
					// the same element type.
					Type type = new TagTwoListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				listener.ParserCompleteListener(entity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
	
	public static void getTagList(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			// Logs the whole response under the method name before any field is read, so the log
			// still shows it if parsing later throws.
			QQ360Log.e("getTagList", json.toString());
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				List list = new ArrayList();
				if (!(json.get("rows") == null)) {
					Type type = new TagTwoListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				listener.ParserCompleteListener(entity, null);
			}
		} catch (Exception e) {
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
	}
	
	/**
	 * 家长-相册列表（最新）
	 * @param json
	 * @param listener
	 */
	public static void lastopenlist(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson=new Gson();
			int ret = json.getInt("ret");
			String msg=json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret==0){//成功
				List list=null;
				// Written with != but checks the same condition as the other list parsers; on
				// failure this method passes the entity, not null.
				if(json.get("rows")!=null){
					Type type = new AlbumsListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity,list);
			}else{
				listener.ParserCompleteListener(entity,entity);
			}
		}
		catch(Exception e)
		{
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 家长-相册列表
	 * @param json
	 * @param listener
	 */
	public static void childalbumlist(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				List list = null;
				// Decoded with the album token type, the same as classalbumlist and lastopenlist.
				if (!(json.get("rows") == null)) {
					Type type = new AlbumsListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				listener.ParserCompleteListener(entity, null);
			} 
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-最新相册列表
	 * @param json
	 * @param listener
	 */
	public static void childlastestalbumlist(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				List list = null;
				// Same decoding as childalbumlist; the two differ only in the endpoint whose
				// response they receive.
				if (!(json.get("rows") == null)) {
					Type type = new AlbumsListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				listener.ParserCompleteListener(entity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-添加评论
	 * @param json
	 * @param listener
	 */
	public static void commentpost(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				// Passes the entity on both branches, so the comment result is read from its
				// response code.
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-相册点赞
	 * @param json
	 * @param listener
	 */
	public static void like(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-删除相册
	 * @param json
	 * @param listener
	 */
	public static void delete(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}

	}

	/**
	 * 家长-相册制作上传
	 * @param json
	 * @param listener
	 */
	public static void post(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			// Logs the full upload response before parsing; the listener then gets the entity
			// whatever ret is.
			QQ360Log.e("亲亲记", json.toString());
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 教师-共享相册
	 * @param json
	 * @param listener
	 */
	public static void postclass(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-评论列表
	 * @param json
	 * @param listener
	 */
	public static void commentlist(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			QQ360Log.e("commentlist", json.toString());
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				List list = null;
				if (!(json.get("rows") == null)) {
					// Comment rows are decoded with their own token type; failure passes null.
					Type type = new AlbumsCommentListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				listener.ParserCompleteListener(entity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 教师-共享相册列表
	 * @param json
	 * @param listener
	 */
	public static void reviewList(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				List list = new ArrayList();
				if (!(json.get("rows") == null)) {
					// Rows here are decoded with NoticeCommentListToken's type, not an album
					// token, so list elements take that type.
					Type type = new NoticeCommentListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			} else {
				listener.ParserCompleteListener(entity, null);
			}
		} catch (Exception e) {
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
	}

	/**
	 * 相册统计
	 * @param json
	 * @param listener
	 */
	public static void statistics(JSONObject json,
			JSONParserCompleteListener listener) {

		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				// Starts as an empty Tb_Children_Total, so the listener gets a non-null bean even
				// when rows decodes to no items.
				Tb_Children_Total bean = new Tb_Children_Total();
				List<Tb_Children_Total> list = null;
				if (!(json.get("rows") == null)) {
					Type type = new ChildrenTotalListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				// Only the first row is used: rows holding two totals yields the first, and an
				// empty array leaves the blank bean.
				if (list != null && list.size() > 0) {
					bean = list.get(0);
				}
				listener.ParserCompleteListener(entity, bean);
			} else {
				// On failure the entity is the payload, so on success the payload is a
				// Tb_Children_Total and on failure an HttpResponseEntity.
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}

	}

	/**
	 * 家长-分享到班级相册
	 * @param json
	 * @param listener
	 */
	public static void sharetoClassAlbums(JSONObject json,
			JSONParserCompleteListener listener) {
		// This log runs outside the try, so a null json throws a NullPointerException out of the
		// method instead of being caught and reported.
		QQ360Log.e("分享到班级相册响应数据", "分享到班级相册响应数据--------" + json.toString());
		try {
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(
					ResponseCode.valueOf(ret), msg);
			if (ret == 0) {// 成功
				listener.ParserCompleteListener(entity, entity);
			} else {
				listener.ParserCompleteListener(entity, entity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}

	}
}
