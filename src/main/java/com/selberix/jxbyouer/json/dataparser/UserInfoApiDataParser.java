/*
 * Turns JSON responses from the user-info calls into an HttpResponseEntity plus a typed payload
 * and hands both to a JSONParserCompleteListener. Every method first reads the integer ret and the
 * string msg and builds the entity from them. Only when ret == 0 does it read a payload: a
 * Gson-parsed list from rows, a single child from aParam, or the raw JSONObject. The methods share
 * no state beyond TAG and can be called in any order. Any exception is reported to MobclickAgent
 * and logged, and the listener is then not called, so callers cannot count on a callback.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_User;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONObject;

public class UserInfoApiDataParser {
    /**
     * Log tag for status and stack-trace lines; each method's raw response dump is logged under
     * the method's own name instead.
     */
    private static final String TAG = UserInfoApiDataParser.class.getSimpleName();

    /**
     * 获取用户信息(新）
     * */
    public static void get_info(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            QQ360Log.e("get_info",jsonObject.toString());
            Gson gson = new Gson();
            // getInt and getString throw when ret or msg is absent or ret cannot be read as an
            // int, which jumps to the catch and skips the callback; the same holds in every method
            // below.
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            Tb_User user = null;
            List<Tb_User> list = null;
            if (ret == 0) {
                // org.json's get throws for an absent key rather than returning null, so a success
                // response without rows ends in the catch with no callback.
                if (jsonObject.get("rows")!=null) {
                    // The UserListToken subclass carries the List<Tb_User> element type to Gson;
                    // without it the rows would not be built as Tb_User objects.
                    list = gson.fromJson(jsonObject.getString("rows"),new UserListToken().getType());
                }
                // Only the first user is passed on: a rows array of three users yields the first
                // one, and an empty array yields null.
                user = ((list!=null && list.size()>0)? list.get(0) : null);
                listener.ParserCompleteListener(entity, user);
            }
            else {
                // A nonzero ret still fires the listener, with user left null, so the caller
                // always gets msg and the response code in that case.
                listener.ParserCompleteListener(entity, user);
            }
        } catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
    /**
     * 验证手机号
     * */
    public static void validPhone(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            QQ360Log.e("validPhone",jsonObject.toString());
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            // Success passes the entity itself as the payload and failure passes null, so a
            // listener can tell the outcome from whether the second argument is null.
            if (ret == 0) {
                listener.ParserCompleteListener(entity, entity);
            }
            else {
                listener.ParserCompleteListener(entity, null);
            }
        } catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
    /**
     * 获取子女列表
     * */
    public static void get_childlist(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            QQ360Log.e("get_childlist",jsonObject.toString());
            Gson gson = new Gson();
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            List<Tb_Children> clist = null;
            if (ret == 0) {
                if (jsonObject.get("rows")!=null) {
                    // Each row becomes a Tb_Children; an empty rows array reaches the listener as
                    // an empty list, while a nonzero ret passes null.
                    clist = gson.fromJson(jsonObject.getString("rows"), new ChildrenListToken().getType());
                }
                listener.ParserCompleteListener(entity, clist);
            }
            else {
                listener.ParserCompleteListener(entity, null);
            }
        } catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
    /**
     * 修改用户名
     * */
    public static void update_username(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            QQ360Log.e("update_username",jsonObject.toString());
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            if (ret == 0) {

                // Both branches hand over the raw response object, so only the entity's code tells
                // success from failure and the listener reads any extra fields itself.
                listener.ParserCompleteListener(entity, jsonObject);
            } else {
                listener.ParserCompleteListener(entity, jsonObject);
            }
        } catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
    /**
     * 修改子女信息
     * */
    public static void update_childinfo(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            QQ360Log.e("update_childinfo",jsonObject.toString());
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            if (ret == 0) {
                // Same contract as validPhone: the entity doubles as the payload on success, null
                // on failure.
                listener.ParserCompleteListener(entity, entity);
            } else {
                listener.ParserCompleteListener(entity, null);
            }
        } catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
    /**
     * 获取子女信息
     * */
    public static void get_childinfo(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            Tb_Children child = null;
            QQ360Log.e("get_childinfo", jsonObject.toString());
            Gson gson = new Gson();
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            QQ360Log.e(TAG, msg + "-----------------");
            if (ret == 0) {

                if (jsonObject.get("aParam") != null) {
                    QQ360Log.e(TAG, jsonObject.getString("aParam") + "+++++++++++++++++++");
                    // aParam holds a single object rather than an array, so it is parsed straight
                    // to Tb_Children.class with no type token.
                    child = gson.fromJson(jsonObject.getString("aParam"), Tb_Children.class);
                    QQ360Log.e(TAG, String.valueOf(child) + "*********************************");
                }
                QQ360Log.e(TAG, listener.toString() + "-----------------");
                // The callback runs inside the try, so an exception thrown by the listener skips
                // the trailing log line and is reported through the catch like a parse error.
                listener.ParserCompleteListener(entity, child);
                QQ360Log.e(TAG, String.valueOf(child) + "-----------------");
            } else {
                listener.ParserCompleteListener(entity, null);
            }
        } catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
    /**
     * 获取家长列表
     * */
    public static void get_family(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            QQ360Log.e("get_family",jsonObject.toString());
            Gson gson = new Gson();
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            HttpResponseEntity entity = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            List<Tb_User> alist = null;
            if (ret == 0) {
                if (jsonObject.get("rows")!=null) {
                    // Same UserListToken parsing as get_info, but the whole list of parents is
                    // passed on instead of only its first entry.
                    alist = gson.fromJson(jsonObject.getString("rows"), new UserListToken().getType());
                }
                listener.ParserCompleteListener(entity, alist);
            } else {
                listener.ParserCompleteListener(entity, null);
            }
        } catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
    /**
     * 建立孩子关系
     * */
    public static void createChildMore(JSONObject jsonObject, JSONParserCompleteListener listener){
        try {
            Gson gson = new Gson();
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            // Here the raw response is logged only after ret and msg are read, so a response
            // missing either field fails without being dumped.
            QQ360Log.e(TAG, "createChildMore ..." + msg);
            HttpResponseEntity entity = new HttpResponseEntity(
                    Constant.ResponseCode.valueOf(ret), msg);
            if (ret == 0) {
                QQ360Log.e(TAG, "createChildMore ..." + jsonObject.toString());
                // As in update_username, the raw response goes to the listener whatever ret is.
                listener.ParserCompleteListener(entity, jsonObject);
            } else {
                QQ360Log.e(TAG,
                        "createChildMore 222..." + jsonObject.toString());
                listener.ParserCompleteListener(entity, jsonObject);
            }
        }
        catch (Exception e){
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));

        }

    }
}
