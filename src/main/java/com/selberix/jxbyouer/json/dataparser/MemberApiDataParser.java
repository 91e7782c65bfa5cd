/*
 * Parses the membership status, payment confirmation and charge responses into an
 * HttpResponseEntity plus a payload for a JSONParserCompleteListener. getIsMemberParser treats the
 * total field as a status code that chooses what fills the IsMember bean. Exceptions are reported
 * to Umeng analytics and logged, and the listener is not called.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.IsMember;
import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberApiDataParser {
	private final static String logTag = MemberApiDataParser.class.getSimpleName();

	
	/** 会员状态及可购买的产品 */
	public static void getIsMemberParser(JSONObject json, JSONParserCompleteListener listener){
		try{
			// the response carries an access token, so only the status fields are logged
			QQ360Log.e("getMemberListParser", "ret=" + json.optInt("ret") + ", total=" + json.optInt("total"));
			Gson gson = new Gson();
			IsMember bean = new IsMember();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			// total is required; getInt throws if it is missing, so no callback is made. Its value
			// is stored as the status code before any branch.
			int total = json.getInt("total");
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret == 0){
				bean.setStatusCode(total);
				List<OrderForm> list = new LinkedList<OrderForm>();
				// Codes -3 and -31 carry products for sale; each rows element must hold product,
				// bewrite, productno and price, or a getter throws and the whole parse stops.
				if(total == -3 || total == -31){
					// This log runs before the isNull check, so a rows key that is absent throws
					// here.
					QQ360Log.e("rows", json.get("rows").toString());
					JSONArray jsonArray;
					if(!json.isNull("rows")){
						jsonArray = json.getJSONArray("rows");
					}else{
						jsonArray = null;
					}
					// setList is called only for a non-empty array, so an empty or null rows
					// leaves the bean's list as IsMember sets it.
					if(jsonArray != null && jsonArray.length() > 0){
						
						for(int i = 0; i< jsonArray.length(); i++){
							OrderForm of = new OrderForm();
							String product = jsonArray.getJSONObject(i).getString("product");
							String bewrite = jsonArray.getJSONObject(i).getString("bewrite");
							int productno = jsonArray.getJSONObject(i).getInt("productno");
							String price = jsonArray.getJSONObject(i).getString("price");
							of.setProduct(product);
							of.setBewrite(bewrite);
							of.setPrice(price);
							of.setProductno(productno);
							list.add(of);
						}
						bean.setList(list);
					}
				}else if(total >= 0){
					
					// Any total of 0 or more lands here; aParam must be an object, and its
					// accessToken is copied to the bean.
					if(json.get("aParam") != null){
						JSONObject jsonObject = json.getJSONObject("aParam");
						if(jsonObject.get("accessToken") != null){
							bean.setAccessToken(jsonObject.getString("accessToken"));
						}
					}
					// rows is kept as its raw string; isNull is true for a missing key as well as
					// a JSON null, so both give an empty string.
					bean.setVediolist(json.isNull("rows") ? "" : json.getString("rows"));
				}
				
				// Other negative totals reach this call with only the status code set on the bean.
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
	 * Logs the full response and passes the entity with a null payload whatever ret is, so the
	 * outcome is read from the entity.
	 */
	public static void getpaysuccessedParser(JSONObject json, JSONParserCompleteListener listener){
		try{
			QQ360Log.e("getpaysuccessedParser", json.toString());
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret == 0){
				listener.ParserCompleteListener(entity, null);
			}else{
				listener.ParserCompleteListener(entity, null);
			}
		}catch(Exception e){
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			 QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
	
	public static void getChargeDataParser(JSONObject json, JSONParserCompleteListener listener){
		try{
			QQ360Log.e("getChargeDataParser", json.toString());
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity entity = new HttpResponseEntity(ResponseCode.valueOf(ret), msg);
			if(ret == 0){
				// The payload is the first object of the rows array; a missing or empty rows makes
				// getJSONArray or getJSONObject throw, and no callback is made.
				listener.ParserCompleteListener(entity,json.getJSONArray("rows").getJSONObject(0));
			}else{
				listener.ParserCompleteListener(entity, null);
			}
		}catch(Exception e){
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			 QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}
	

	
}
