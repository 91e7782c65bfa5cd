/*
 * Turns upload API responses into listener callbacks. Each method reads the integer "ret" and the
 * string "msg", wraps them in an HttpResponseEntity, and passes that to the
 * JSONParserCompleteListener with at most one result object. Only when ret == 0 is the
 * "resultList" array parsed with Gson, and only its first entry is passed on. Any exception while
 * reading or parsing is reported through MobclickAgent and logged under TAG. The listener is then
 * not called at all, so a malformed response produces no callback.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.AvatarUploadResult;
import com.selberix.jxbyouer.entity.FileUploadResult;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.ImageUploadResult;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONObject;

public class PhotoFileApiDataParser {
	
	private static final String TAG = PhotoFileApiDataParser.class.getSimpleName();
	
	/**
	 * 解析上传文件结果，回调第一个上传结果
	 * @param jsonObject
	 * @param mListener
	 */
	public static void fileupload(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			List<FileUploadResult> data = null;
			Gson gson = new Gson();
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				// opt returns null for a missing key instead of throwing, so an absent resultList
				// still reaches the callback here. The other three methods use get, which throws
				// and skips the callback.
				if (jsonObject.opt("resultList") != null) {
					// getString gives the array's JSON text, and Gson parses that again into typed
					// entries. If resultList is missing, data stays null and the callback gets null.
					data = gson.fromJson(jsonObject.getString("resultList"), new FileUploadResultListToken().getType());
				}
				// An empty array is treated like a missing one: resultList [] gives size 0, so the
				// second argument is null.
				mListener.ParserCompleteListener(vo,null!= data&&data.size()>0?data.get(0):null);
			} else {
				mListener.ParserCompleteListener(vo,null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 解析上传图片结果，回调第一个上传结果并带上任务编号
	 * @param jsonObject
	 * @param mListener
	 */
	public static void imageupload(JSONObject jsonObject,
			JSONParserCompleteListener mListener,String TaskCode) {
		try {
			QQ360Log.e("imageupload", jsonObject.toString());
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			List<ImageUploadResult> data = null;
			Gson gson = new Gson();
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			// Created before the ret check so that even a failed upload hands the listener an
			// object carrying TaskCode.
			ImageUploadResult ima = new ImageUploadResult();
			ima.setTaskCode(TaskCode);
			if (ret == 0) {
				if (jsonObject.get("resultList") != null) {
					data = gson.fromJson(jsonObject.getString("resultList"), new ImageUploadResultListToken().getType());
				}
				if(null!= data&&data.size()>0){
					ima=data.get(0);
					// The parsed entry replaces ima, so TaskCode must be set again or the callback
					// would lose it.
					ima.setTaskCode(TaskCode);
				}
				mListener.ParserCompleteListener(vo,ima);
				
			} else {
				mListener.ParserCompleteListener(vo,ima);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 解析上传图片结果，回调第一个上传结果，没有结果时回调空对象
	 * @param jsonObject
	 * @param mListener
	 */
	public static void imageuploadWithImagePath(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("imageuploadWithImagePath", jsonObject.toString());
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			List<ImageUploadResult> data = null;
			Gson gson = new Gson();
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			// Unlike imageupload, this fallback carries no task code. The listener always gets a
			// non-null object, which is empty on failure or when resultList is empty.
			ImageUploadResult ima = new ImageUploadResult();
			if (ret == 0) {
				if (jsonObject.get("resultList") != null) {
					data = gson.fromJson(jsonObject.getString("resultList"), new ImageUploadResultListToken().getType());
				}
				mListener.ParserCompleteListener(vo,null!= data&&data.size()>0?data.get(0):ima);
				
			} else {
				mListener.ParserCompleteListener(vo,ima);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 上传头像
	 * @param jsonObject
	 * @param mListener
	 */
	public static void avatarupload(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("tag", jsonObject.toString());
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			List<AvatarUploadResult> data = null;
			Gson gson = new Gson();
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("resultList") != null) {
					data = gson.fromJson(jsonObject.getString("resultList"), new AvatarUploadResultListToken().getType());
				}
				// Same shape as fileupload: the first AvatarUploadResult or null, never the whole
				// list.
				mListener.ParserCompleteListener(vo, null!= data&&data.size()>0?data.get(0):null);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}

}
