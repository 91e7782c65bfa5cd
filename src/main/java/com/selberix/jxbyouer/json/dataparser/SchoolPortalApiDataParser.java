/*
 * Parses the portal CMS article response. It reads "ret" and "msg" into an HttpResponseEntity and,
 * when ret is 0, maps the "rows" array with Gson through SchoolCmsListToken before calling the
 * JSONParserCompleteListener. A non-zero ret gives a null payload. Any exception is reported
 * through MobclickAgent and logged, and the listener is then not called.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONObject;

public class SchoolPortalApiDataParser {

	private static final String TAG = SchoolPortalApiDataParser.class.getSimpleName();
	
	/**
	 * 获取门户cms文章信息
	 * @param jsonObject
	 * @param mListener
	 */
	public static void loadNewsLastOne(JSONObject jsonObject,JSONParserCompleteListener mListener) {
		
		try {
			QQ360Log.e("loadNewsLastOne", jsonObject.toString());
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			List data = null;
			Gson gson = new Gson();
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
	    	     if (jsonObject.get("rows") != null) {
	    	    	 data = gson.fromJson(jsonObject.getString("rows"), new SchoolCmsListToken().getType());
			 }
	    	     // The whole raw list is passed on, not a single entry.
	    	     mListener.ParserCompleteListener(vo, data);
			
			} else {
				
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
		
	}
}
