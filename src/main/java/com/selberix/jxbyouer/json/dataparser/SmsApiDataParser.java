/*
 * Parses the verification-code response. On ret 0 the listener gets the code from
 * aParam.verifityCode as a String, otherwise null, together with an HttpResponseEntity built from
 * ret and msg. Exceptions are reported through MobclickAgent and logged, and no callback follows.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class SmsApiDataParser {
	
	private static final String TAG = SmsApiDataParser.class.getSimpleName();
	
	/**
	 * 解析获取验证码结果
	 * @param jsonObject
	 * @param mListener
	 */
	public static void get_authcode(JSONObject jsonObject,
			JSONParserCompleteListener mListener)
	{
		try{
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			
			HttpResponseEntity vo =
					new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				
				JSONObject data = jsonObject.getJSONObject("aParam");
				// Using get and then toString turns a numeric or a string code into text alike. A
				// missing aParam or key throws before the callback.
				String code = data.get("verifityCode").toString();
				
				mListener.ParserCompleteListener(vo, code);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		}catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
}
