/*
 * Turns account-related API JSON replies into callbacks on a JSONParserCompleteListener. Each
 * method reads the integer ret and the string msg, wraps them in an HttpResponseEntity via
 * Constant.ResponseCode.valueOf, and passes that entity and a method-specific payload to
 * ParserCompleteListener, with ret 0 taken as success. The payload is the raw JSON, the msg text,
 * the entity itself, a parsed user or teacher entity, or null. Exceptions are reported through
 * MobclickAgent and logged; only invite, validPhone and familyInfo also notify the listener from
 * the catch block.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 调用用户账户业务接口解析类
 * 
 */
public class AccountApiDataParser {
	private final static String logTag = AccountApiDataParser.class
			.getSimpleName();

	/**
	 * 注册
	 * 
	 * @param json
	 * @param listener
	 */
	public static void register_post(JSONObject json,
			JSONParserCompleteListener listener) {
		// Both branches forward the whole JSON, so the caller must read the entity's code to tell
		// success from failure. On an exception the listener is not called.
		try {
			QQ360Log.e("register_post", json.toString());
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				listener.ParserCompleteListener(responseEntity, json);
			} else {
				listener.ParserCompleteListener(responseEntity, json);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	// 家庭积分
	public static void getFamilyPointDataParser(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			QQ360Log.e("家庭积分", "家庭积分JSON:" + json.toString());
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {

				// Success requires aParam.score; getString also converts a numeric score, so 120
				// arrives as "120". A missing key throws into the catch, and the listener then
				// gets no callback.
				JSONObject jsb=json.getJSONObject("aParam");
				String familyPoint=jsb.getString("score");
				listener.ParserCompleteListener(responseEntity,familyPoint);
			} else {
				listener.ParserCompleteListener(responseEntity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 退出登录
	 * 
	 * @param json
	 * @param listener
	 */
	public static void logout(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			// On success the entity doubles as the payload, so a non-null payload marks success
			// and null marks failure.
			if (ret == 0) {
				listener.ParserCompleteListener(responseEntity, responseEntity);
			} else {
				listener.ParserCompleteListener(responseEntity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 忘记密码
	 * 
	 * @param json
	 * @param listener
	 */
	public static void forget_password(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			// Same contract as logout: the entity is the payload on success, and null otherwise.
			if (ret == 0) {
				listener.ParserCompleteListener(responseEntity, responseEntity);
			} else {
				listener.ParserCompleteListener(responseEntity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 修改密码
	 * 
	 * @param json
	 * @param listener
	 */
	public static void update_password(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				listener.ParserCompleteListener(responseEntity, responseEntity);
			} else {
				listener.ParserCompleteListener(responseEntity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	/**
	 * 邀请
	 * 
	 * @param json
	 * @param listener
	 */
	public static void invite(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			// Success hands over only the msg text as a String, while failure hands over the full
			// JSON for inspection.
			if (ret == 0) {
				// 成功形影代码
				listener.ParserCompleteListener(responseEntity, msg);
			} else {
				// 处理失败形影代码
				listener.ParserCompleteListener(responseEntity, json);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
			// Parsing failures still reach the listener, coded as ResponseCode.valueOf(3), with
			// the exception text appended to the message and the original JSON as payload.
			listener.ParserCompleteListener(new HttpResponseEntity(
					Constant.ResponseCode.valueOf(3), "请求失败,请联系我们获得解决办法。错误信息："
							+ e.toString()), json);
		}
	}


	/**
	 * 验证手机
	 *
	 * @param json
	 * @param listener
	 */
	public static void validPhone(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			// Both outcomes forward the raw JSON, so only the entity's code tells them apart.
			if (ret == 0) {
				// 成功形影代码
				listener.ParserCompleteListener(responseEntity, json);
			} else {
				// 处理失败形影代码
				listener.ParserCompleteListener(responseEntity, json);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
			listener.ParserCompleteListener(new HttpResponseEntity(
					Constant.ResponseCode.valueOf(3), "请求失败,请联系我们获得解决办法。错误信息："
					+ e.toString()), json);
		}
	}

	/**
	 * 登陆
	 * 
	 * @param json
	 * @param listener
	 */
	public static void loginDataparser(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			QQ360Log.e("loginDataparser", json.toString());
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			// A failure response may carry no aParam, so a missing one reads as null here.
			JSONObject jsonAparam = json.optJSONObject("aParam");
			Gson gson = new Gson();
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			// Builds a LoginUserEntity field by field from aParam. uid and username go through
			// toString, so a numeric or string value both work; for example, uid 1024 or "1024"
			// both yield 1024L.
			if (ret == 0) {
				LoginUserEntity userEntity = new LoginUserEntity();
				userEntity.setUid(Long.valueOf(jsonAparam.get("uid")
						.toString()));
				userEntity.setUsername(jsonAparam.get("username").toString());
				userEntity.setAccount(jsonAparam.getString("phone"));
				userEntity.setFamilycode(jsonAparam.getLong("familycode"));
				userEntity.setUserType(jsonAparam.getInt("usertype"));
				userEntity.setSex(jsonAparam.getInt("sex"));
				// The list is attached before it is filled, so children added below appear in
				// userEntity. With no rows it stays empty rather than null.
				List<Tb_Children> childList = new ArrayList<Tb_Children>();
				userEntity.setChildList(childList);
				JSONArray array = null;
				// rows is optional; when the key is absent, array stays null and the loop is
				// skipped.
				if (json.opt("rows") != null) {
					array = json.getJSONArray("rows");
				}

				if (array != null) {
					for (int i = 0; i < array.length(); i++) {
						Tb_Children child = new Tb_Children();
						JSONObject item = array.getJSONObject(i);
						child.setBirthday(item.getLong("birthday"));
						child.setChildname(item.getString("childname"));
						child.setFamilycode(item.getLong("familycode"));
						// id stays null when the key is absent, instead of the exception getLong
						// would throw.
						child.setId(item.opt("id") == null ? null : item
								.getLong("id"));
						// popular and rank are not read from the reply, so every child starts with
						// an empty string and zero.
						child.setPopular("");
						child.setRank(0);
						child.setSchoolid(item.getLong("schoolid"));
						child.setSex(item.getInt("sex"));
						child.setThemepic(item.getString("themepic"));
						// Defaults to an empty list. When classList is present, Gson parses its
						// string form using the type from ClassStudentListToken.
						List classStudentList = new ArrayList();
						if (item.opt("classList") != null) {
							classStudentList = gson.fromJson(
									item.getString("classList"),
									new ClassStudentListToken().getType());
						}
						QQ360Log.e("login", " login222222222222 "
								+ classStudentList.toString());
						child.setClassStudentList(classStudentList);
						childList.add(child);
					}
				}

				listener.ParserCompleteListener(responseEntity, userEntity);
			} else {
				listener.ParserCompleteListener(responseEntity, null);
			}
		} catch (Exception e) {
			// A missing required field on the success path lands here, and the listener is not
			// called.
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	public static void loginTeacherDataparser(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			QQ360Log.e("loginTeacherDataparser", json.toString());
			Gson gson = new Gson();
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				LoginTeacherEntity basicTeacher = new LoginTeacherEntity();
				// Gson builds the entity from the aParam text, replacing the instance created
				// above. rows is then parsed into its class-teacher list using the type from
				// ClassTeacherListToken, and a missing rows throws into the catch.
				basicTeacher = gson.fromJson(json.getString("aParam"),
						LoginTeacherEntity.class);
				basicTeacher
						.setClassteacherList((List) gson.fromJson(
								json.getString("rows"),
								new ClassTeacherListToken().getType()));

				listener.ParserCompleteListener(responseEntity, basicTeacher);
			} else {
				listener.ParserCompleteListener(responseEntity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

	public static void familyInfo(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			QQ360Log.e("familyInfo", json.toString());
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			// rows is read before ret is checked, so a reply without rows goes to the catch and
			// reaches the listener with code 3, even when ret is nonzero.
			JSONArray jsonAparam = json.getJSONArray("rows");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {

				// Stays null when rows is empty, so ret 0 with rows [] reports success with a null
				// payload.
				LoginUserEntity userEntity = null;

				// 只取第一条记录
				if (jsonAparam.length() > 0) {

					JSONObject item = jsonAparam.getJSONObject(0);
					userEntity = new LoginUserEntity();
					// The uid comes from the idS key here, and the account from account rather
					// than phone as in loginDataparser.
					userEntity.setUid(Long.valueOf(item.get("idS").toString()));
					userEntity.setUsername(item.get("username").toString());
					userEntity.setAccount(item.getString("account"));
					userEntity.setFamilycode(item.getLong("familycode"));
					userEntity.setUserType(item.getInt("usertype"));

				}

				listener.ParserCompleteListener(responseEntity, userEntity);
			} else {
				listener.ParserCompleteListener(responseEntity, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
			listener.ParserCompleteListener(new HttpResponseEntity(
					Constant.ResponseCode.valueOf(3), "请求失败,请联系我们获得解决办法。错误信息："
							+ e.toString()), json);
		}
	}

	/**
	 * 更新孩子形象
	 * 
	 * @param json
	 * @param listener
	 */
	public static void updateChildTheme(JSONObject json,
			JSONParserCompleteListener listener) {
		try {
			QQ360Log.e("updateChildTheme", json.toString());
			int ret = json.getInt("ret");
			String msg = json.getString("msg");
			HttpResponseEntity responseEntity = new HttpResponseEntity(
					Constant.ResponseCode.valueOf(ret), msg);
			// The entity is the payload on both branches, so callers must check its code rather
			// than testing the payload for null.
			if (ret == 0) {
				listener.ParserCompleteListener(responseEntity, responseEntity);
			} else {
				listener.ParserCompleteListener(responseEntity, responseEntity);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(logTag, QQ360Log.getStackTraceString(e));
		}
	}

}
