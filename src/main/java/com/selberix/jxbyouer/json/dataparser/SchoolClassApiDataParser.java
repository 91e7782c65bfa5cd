/*
 * Parses the class, school and notice API responses and hands the results to a
 * JSONParserCompleteListener. Every method reads "ret" and "msg" and builds an HttpResponseEntity.
 * On ret == 0 it takes the payload from "rows" (a JSON array mapped by Gson through a list token),
 * from "aParam" (an object), or from nowhere. On any other ret the listener gets null as its
 * second argument, except in classapplyroval. Methods that return no data pass the
 * HttpResponseEntity itself as the payload on success, so a non-null second argument signals
 * success. Exceptions are caught in each method, and the listener is then not called.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 班级相关接口数据解析类
 */
public class SchoolClassApiDataParser {

	/**
	 * Log tag for the stack traces written in the catch blocks; removeMember does not use it.
	 */
	private static final String TAG = SchoolClassApiDataParser.class.getSimpleName();
	
	/**
	 * 申请班级
	 * @param jsonObject
	 * @param mListener
	 */
	public static void apply(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
			try {
				QQ360Log.e("apply",jsonObject.toString());
				// ret and msg are read first. A missing key throws and ends in the catch block, so
				// the listener hears nothing for that response.
				int ret = jsonObject.getInt("ret");
				String msg = jsonObject.getString("msg");
				HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
				if (ret == 0) {
					// An application returns no data, so vo doubles as the payload. Passing null
					// on failure lets the listener tell the two cases apart without reading ret.
					mListener.ParserCompleteListener(vo, vo);
				} else {
					mListener.ParserCompleteListener(vo, null);
				}
			} catch (Exception e) {
				MobclickAgent.reportError(GlobalContext.getInstance(), e);
				QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
			}
	}
	
	/**
	 * 获取班级成员申请记录
	 * @param jsonObject
	 * @param mListener
	 */
	public static void applylist(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("applylist",jsonObject.toString());
			List<Tb_Class_apply> data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
		HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
		if (ret == 0) {
			// A missing rows key makes get throw, so the listener is not called at all rather than
			// being given an empty list.
			if (jsonObject.get("rows") != null) {
				data = gson.fromJson(jsonObject.getString("rows"), new ClassApplyListToken().getType());
			}
			// A missing aParam or undealcount throws here, after rows has been parsed, so no
			// partial result is delivered.
			String num=jsonObject.getJSONObject("aParam").getString("undealcount");
			// The listener receives a map, not a list: "count" holds the undealcount string and
			// "array" holds the parsed applications, e.g. {count="2", array=[a1, a2, a3]}.
			HashMap<String, Object> map=new HashMap<String, Object>();
			map.put("count", num);
			map.put("array", data);
			mListener.ParserCompleteListener(vo, map);
			} 
		else {
			mListener.ParserCompleteListener(vo, null);
        	}
	   	} catch (Exception e) {
	   		MobclickAgent.reportError(GlobalContext.getInstance(), e);
	   		QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
	   		}
	   }

	/**
	 * 撤销申请
	 * @param jsonObject
	 * @param mListener
	 */
	public static void applyrevocation(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("applyrevocation", jsonObject.toString());
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				// Revocation reports only its outcome, with the same vo-or-null payload as apply.
				mListener.ParserCompleteListener(vo, vo);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 申请园所
	 * @param jsonObject
	 * @param mListener
	 */
	public static void applyschool(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
			try {
				QQ360Log.e("applyschool",jsonObject.toString());
				int ret = jsonObject.getInt("ret");
				String msg = jsonObject.getString("msg");
				HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
				if (ret == 0) {
						// As with apply, success hands back vo itself as the payload.
						mListener.ParserCompleteListener(vo, vo);
				} else {
						mListener.ParserCompleteListener(vo, null);
				}
			} catch (Exception e) {
				MobclickAgent.reportError(GlobalContext.getInstance(), e);
				QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
			}
	}
	/**
	 * 查询申请班级状态
	 * @param jsonObject
	 * @param mListener
	 */
	public static void applystatus(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("请求数据",jsonObject.toString());
			Tb_Class_apply data= null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
		HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
		if (ret == 0) {
			if (jsonObject.get("aParam") != null) {
				// aParam is a single object here, so Gson maps it straight to Tb_Class_apply
				// without a list token.
				data = gson.fromJson(jsonObject.getString("aParam"), Tb_Class_apply.class);
				// Passes the value returned by getSchoolName into setSchoolname, so code that
				// reads either accessor sees the same value.
				data.setSchoolname(data.getSchoolName());
			}
			mListener.ParserCompleteListener(vo, data);
			} 
		else {
			mListener.ParserCompleteListener(vo, null);
        	}
	   	} catch (Exception e) {
		MobclickAgent.reportError(GlobalContext.getInstance(), e);
		QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
	   		}
	   }
	/**
	 * 获取宝宝班级列表
	 * @param jsonObject
	 * @param mListener
	 */
	public static void childclasslist(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
			try {
					QQ360Log.e("childclasslist", jsonObject.toString());
					// Raw List whose element type comes only from ClassStudentListToken, so casts
					// in the caller must match that token.
					List data = null;
					Gson gson = new Gson();
					int ret = jsonObject.getInt("ret");
					String msg = jsonObject.getString("msg");
					HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
					if (ret == 0) {
					if (jsonObject.get("rows") != null) {
						// Uses the same ClassStudentListToken as classstudentlist, so both methods
						// deliver lists of one element type.
						data = gson.fromJson(jsonObject.getString("rows"), new ClassStudentListToken().getType());
					}
				mListener.ParserCompleteListener(vo, data);
			} 
			else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
					MobclickAgent.reportError(GlobalContext.getInstance(), e);
					QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
    }
	/**
	 * 获取班级列表
	 * @param jsonObject
	 * @param mListener
	 */
	public static void classList(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("classList", jsonObject.toString());
			// Raw List whose element type is set only by ClassListToken; any cast in the listener
			// has to match that token.
			List data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					data = gson.fromJson(jsonObject.getString("rows"), new ClassListToken().getType());
				}
				mListener.ParserCompleteListener(vo, data);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 同意或拒绝班级申请
	 * @param jsonObject
	 * @param mListener
	 */
	public static void classapplyroval(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("classapplyroval", jsonObject.toString());
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				// Both branches pass the whole response object instead of null. The listener
				// therefore cannot use the second argument to detect failure and must check vo
				// instead.
				mListener.ParserCompleteListener(vo, jsonObject);
			} else {
				mListener.ParserCompleteListener(vo, jsonObject);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 获取班级学生成员
	 * @param jsonObject
	 * @param mListener
	 */
	public static void classstudentlist(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("classstudentlist", jsonObject.toString());
			List data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					data = gson.fromJson(jsonObject.getString("rows"), new ClassStudentListToken().getType());
				}
				mListener.ParserCompleteListener(vo, data);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 获取班级老师成员
	 * @param jsonObject
	 * @param mListener
	 */
	public static void classteacherlist(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("classteacherlist", jsonObject.toString());
			List data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					// Class teachers are mapped with ClassTeacherListToken, while
					// schoolteacherlist uses DeptUserListToken for school teachers.
					data = gson.fromJson(jsonObject.getString("rows"), new ClassTeacherListToken().getType());
				}
				mListener.ParserCompleteListener(vo, data);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 通用提交结果解析
	 * @param jsonObject
	 * @param mListener
	 */
	public static void commonPostDataParser(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				// Outcome-only handling: vo as the payload on success, null otherwise.
				mListener.ParserCompleteListener(vo, vo);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 删除通知&删除公告
	 * @param jsonObject
	 * @param mListener
	 */
	public static void deleteArticle(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				// Same outcome-only handling as commonPostDataParser.
				mListener.ParserCompleteListener(vo, vo);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 获取聊天群组id
	 * @param jsonObject
	 * @param mListener
	 */
	public static void getClassGroupparser(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("getClassGroupparser", jsonObject.toString());
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				// 解析参数
				JSONObject data = jsonObject.getJSONObject("aParam");
				// The group id is read from aParam.rlid. A missing aParam or rlid throws, and the
				// listener is not called.
				String groupid = data.getString("rlid");
				// The payload here is a plain String, not an entity or a list.
				mListener.ParserCompleteListener(vo, groupid);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 获取入园列表
	 * @param jsonObject
	 * @param mListener
	 */
	public static void getPushinListParser(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("getPushinlistParser", jsonObject.toString());
			List data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					// The payload is the raw list produced by SafeTransferEntityListToken; its
					// element type is fixed only by that token.
					data = gson.fromJson(jsonObject.getString("rows"), new SafeTransferEntityListToken().getType());
				}
				mListener.ParserCompleteListener(vo, data);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 获取园所通知或者公告
	 * 获取班级通知或者公告
	 * @param jsonObject
	 * @param mListener
	 */
	public static void noticelist(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("通知列表：", jsonObject.toString());
			List data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					// The same NoticeListToken maps the rows array for both the school and the
					// class notice lists, so one parser serves both.
					data = gson.fromJson(jsonObject.getString("rows"), new NoticeListToken().getType());
				}
				mListener.ParserCompleteListener(vo, data);
			} else {
				// This is the only method that writes an extra log line on failure before passing
				// null.
				QQ360Log.e("获取班级通知公告列表   tb_NoticeList....", " 失败 .....");
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	
	
	/**
	 * 班级老师移除成员接口 
	 * @param jsonObject
	 * @param mListener
	 */
	public static void removeMember(JSONObject jsonObject,JSONParserCompleteListener mListener){
		try {
			int ret=jsonObject.getInt("ret");
			String msg=jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret==0) {
				// Outcome-only: vo on success, null on failure.
				mListener.ParserCompleteListener(vo, vo);
				
			}else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			// Unlike the other methods, a failure here only prints the stack trace and is not
			// reported through MobclickAgent or QQ360Log.
			e.printStackTrace();
		}
		
	}
	/**
	 * 园所详情
	 * @param jsonObject
	 * @param mListener
	 */
	public static void schooldetail(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			List<Tb_School> data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					// Shares SchoolListToken with schoollist and schoolsearch, so the detail has
					// the same element type as a list entry.
					data = gson.fromJson(jsonObject.getString("rows"), new SchoolListToken().getType());
				}
				// Although rows is a list, only the first school is delivered: three entries yield
				// entries[0], and an empty array yields null.
				mListener.ParserCompleteListener(vo, null!= data&&data.size()>0?data.get(0):null);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 获取园所列表
	 * @param jsonObject
	 * @param mListener
	 */
	public static void schoollist(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("schoollist", jsonObject.toString());
			List<Tb_School> data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					data = gson.fromJson(jsonObject.getString("rows"), new SchoolListToken().getType());
				}
				// Delivers the whole school list, unlike schooldetail, which keeps only the first
				// entry.
				mListener.ParserCompleteListener(vo, data);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	/**
	 * 园所搜索
	 * @param jsonObject
	 * @param mListener
	 */
	public static void schoolsearch(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			List<Tb_School> data = null;
			Gson gson = new Gson();
			int ret = jsonObject.getInt("ret");
			String msg = jsonObject.getString("msg");
			HttpResponseEntity vo = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret == 0) {
				if (jsonObject.get("rows") != null) {
					// Uses SchoolListToken, as schoollist does, so search results map to the same
					// element type.
					data = gson.fromJson(jsonObject.getString("rows"), new SchoolListToken().getType());
				}
				mListener.ParserCompleteListener(vo, data);
			} else {
				mListener.ParserCompleteListener(vo, null);
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 获取园所老师成员数据解析
	 * @param jsonObject
	 * @param mListener
	 */
	public static void schoolteacherlist(JSONObject jsonObject,
			JSONParserCompleteListener mListener) {
		try {
			QQ360Log.e("schoolteacherlist", jsonObject.toString());
			List data =null;
			Gson gson=new Gson();
			int ret=jsonObject.getInt("ret");
			String msg=jsonObject.getString("msg");
			HttpResponseEntity vo=new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
			if (ret==0) {
				if (jsonObject.get("rows")!=null) {
					// School teacher members are mapped with DeptUserListToken rather than the
					// ClassTeacherListToken used by classteacherlist.
					data=gson.fromJson(jsonObject.getString("rows"),new DeptUserListToken().getType());
				}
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
