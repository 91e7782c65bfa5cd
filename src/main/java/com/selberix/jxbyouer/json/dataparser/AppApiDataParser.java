/*
 * Parses the version-check and feedback responses into an HttpResponseEntity plus a payload for a
 * JSONParserCompleteListener. Each method reads ret and msg first, and a ret of 0 selects the
 * success path. Rows are looked up with opt, so a missing rows key leaves the list null instead of
 * throwing. Exceptions are reported to Umeng analytics and logged, and the listener is then not
 * called.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Version;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class AppApiDataParser {
	
	private final static String logTag = AppApiDataParser.class.getSimpleName();

	/** 获取当前版本 */
	public static void version(JSONObject json, JSONParserCompleteListener listener){
		// On success, aParam is decoded into a Tb_Version, then each row's fields are copied over
		// it, so the payload is a merged bean; on failure it is null.
		try{
			List<Tb_Version> list = null;
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			QQ360Log.e("", "------------返回json：" + json.toString());

			Gson gson = new Gson();
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret == 0){
				Tb_Version bean = new Tb_Version();
				// aParam is required; getString throws when it is absent, which ends in the catch
				// with no callback.
				bean = gson.fromJson(json.getString("aParam"), Tb_Version.class) ;
				// opt returns null for a key that is not present, so a response without rows keeps
				// the aParam values unchanged.
				if(!(json.opt("rows") == null)){
					Type type = new VersionListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				if (list != null && list.size() > 0) {
					// Rows are applied in order, so the last one wins; for example, rows for
					// versions A then B leave the bean holding B's fields over aParam's.
					for (Tb_Version tb_Version : list) {
						bean.setContent(tb_Version.getContent());
						bean.setDowncount(tb_Version.getDowncount());
						bean.setFilename(tb_Version.getFilename());
						bean.setId(tb_Version.getId());
						bean.setInputdate(tb_Version.getInputdate());
						bean.setIsactive(tb_Version.getIsactive());
						bean.setSize(tb_Version.getSize());
						bean.setUpdateDesc(tb_Version.getUpdateDesc());
						bean.setUpdateType(tb_Version.getUpdateType());
						bean.setVersionNo(tb_Version.getVersionNo());
						bean.setVersionName(tb_Version.getVersionName());
						bean.setDownloadurl(tb_Version.getDownloadurl());
						bean.setDowncount(tb_Version.getDowncount());
					}
				}
				listener.ParserCompleteListener(entity, bean);
			}else{
				listener.ParserCompleteListener(entity, null);
			}
		}catch(Exception e){
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			 QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-意见反馈
	 * @param json
	 * @param listener
	 */
	public static void feedback_post(JSONObject json, JSONParserCompleteListener listener){
		try{
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			Gson gson = new Gson();
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret == 0){
				// Success passes the entity and failure passes null, so a non-null payload signals
				// that the feedback was accepted.
				listener.ParserCompleteListener(entity, entity);
			}else{
				listener.ParserCompleteListener(entity, null);
			}
		}catch(Exception e){
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			 QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 家长-意见反馈列表
	 * @param json
	 * @param listener
	 */
	public static void feedbacklist(JSONObject json, JSONParserCompleteListener listener){
		try{
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			Gson gson = new Gson();
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret == 0){
				List list = null;
				// Decoded with the feedback token type; the list stays null when rows is absent.
				if(!(json.opt("rows") == null)){
					Type type = new FeedbackListToken().getType();
					list = gson.fromJson(json.getString("rows"), type);
				}
				listener.ParserCompleteListener(entity, list);
			}else{
				listener.ParserCompleteListener(entity, null);
			}
		}catch(Exception e){
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			 QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
}
