/*
 * Static entry points for user, family and child endpoints. Each method packs its arguments into
 * RequestParams, picks a relative path and sends it through APPHttpClient with a response handler
 * built around the caller's listener. Nothing is returned; results arrive later through that
 * listener. The get_ methods send GET, and the rest send POST.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

public class UserInfoApiManager {

    /**
     * 手机号存在验证
     */
    public static void validPhone(final String phone, final JSONParserCompleteListener listener) {

        // The phone number is the only field; the outcome reaches the listener through
        // UserInfoValidPhoneHandler.
        RequestParams params = new RequestParams();
        params.put("phone", phone);

        String urlPath = "/v1/user/validPhone.do?";
        APPHttpClient.post(urlPath, params, new UserInfoValidPhoneHandler(listener));
    }

    /**
     * 更新用户姓名
     * @param uid
     * @param username
     * @param listener
     */
    public static void update_username(final String uid, final String username,final JSONParserCompleteListener listener){
        RequestParams params = new RequestParams();
        // Both fields are sent as given; nothing checks for an empty name before the request.
        params.put("uid",uid);
        params.put("username",username);
        String urlPath = "/v1/user/update_username.do?";
        APPHttpClient.post(urlPath,params,new UpdateUsernameHandler(listener));
    }

    /**
     * 获取宝宝列表信息
     * @param uid
     * @param listener
     */
    public static void get_childlist(final String uid,final String familycode,final JSONParserCompleteListener listener){
        RequestParams params = new RequestParams();
        params.put("uid",uid);
        // uid and familycode go into the query string, since this is a GET.
        params.put("familycode",familycode);
        String urlPath = "/v1/user/get_childlist.do?";
        APPHttpClient.get(urlPath,params,new GetChildListHandler(listener));
    }

    /**
     * 跟新宝宝信息
     * @param listener
     */
    public static void update_childinfo(final String childid, final String childBirthday,final String childName,final String childSex,final JSONParserCompleteListener listener){
        RequestParams params = new RequestParams();
        // All four child fields are strings here, so the date and sex formats are whatever the
        // caller passes.
        params.put("childid",childid);
        params.put("childBirthday",childBirthday);
        params.put("childName",childName);
        params.put("childSex",childSex);
        String urlPath = "/v1/user/update_childinfo.do?";
        APPHttpClient.post(urlPath,params,new UpdateChildInfoHandler(listener));
    }

    /**
     * 创建宝宝信息
     * @param listener
     */
    public static void createChildMore(final Long userid, final Long familycode,final String childName,final String childBirthday,final int childSex,final JSONParserCompleteListener listener){
        RequestParams params = new RequestParams();
        params.put("userid",userid);
        params.put("familycode",familycode);
        params.put("childBirthday", childBirthday);
        params.put("childName", childName);
        // Unlike update_childinfo, childSex is an int and the ids are Long; for example, a sex of
        // 1 is sent as the text 1.
        params.put("childSex", childSex);
        String urlPath = "/v1/user/createchildmore.do?";
        APPHttpClient.post(urlPath,params,new CreateChildMoreHandler(listener));

    }

    /**
     * 获取宝宝信息
     * @param listener
     */
    public static void get_childinfo(final String childid,final JSONParserCompleteListener listener){
        RequestParams params = new RequestParams();
        // Only the child id is sent; the reply goes to the listener through GetChildInfoHandler.
        params.put("childid",childid);
        String urlPath = "/v1/user/get_childinfo.do?";
        APPHttpClient.get(urlPath,params,new GetChildInfoHandler(listener));
    }

    /**
     * 获取家庭信息
     * @param uid
     * @param listener
     */
    public static void get_family(final String uid,final String familycode,final JSONParserCompleteListener listener){
        RequestParams params = new RequestParams();
        params.put("uid",uid);
        params.put("familycode",familycode);
        String urlPath = "/v1/user/get_family.do?";
        // Family data is a GET keyed by uid and familycode, like get_childlist.
        APPHttpClient.get(urlPath,params,new GetFamilyHandler(listener));
    }

    /**
     * 获取用户信息
     * @param uid
     * @param listener
     */
    public static void get_info(final String uid,final JSONParserCompleteListener listener){
        RequestParams params = new RequestParams();
        params.put("uid",uid);
        String urlPath = "/v1/user/get_info.do?";
        // A new handler per call keeps each request tied to its own listener.
        APPHttpClient.get(urlPath,params,new GetInfoHandler(listener));
    }
}
