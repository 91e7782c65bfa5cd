/*
 * Wraps the account-related server calls: password reset and change, parent and teacher login,
 * logout, registration, family and score lookups, invitations, profile and theme updates, and
 * phone verification. Each method builds a new RequestParams from its arguments under fixed keys.
 * It then hands those to APPHttpClient.get or APPHttpClient.post, along with a path constant from
 * ConstantApiURL and a new handler built around the caller's JSONParserCompleteListener. The class
 * has no fields, so the calls share no state and need no particular order. Results reach the
 * caller only through the listener.
 */
package com.selberix.jxbyouer.api.manager;

import android.os.Build;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.IMEIUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.VersionUtils;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

import static com.selberix.jxbyouer.api.manager.ConstantApiURL.*;

/**
 * Each member is static, so callers use the class name and never create an instance.
 */
public class AccountApiManager {

    /**
     * 修改密码
     *
     * @param account
     * @param newpassword
     * @param newpassword2
     * @param listener
     */
    public static void forget_password(String authcode, String account, String newpassword, String newpassword2, JSONParserCompleteListener listener) {
        // Both new-password entries go to the server as given; nothing here checks that they match
        // or that the authcode is present.
        RequestParams params = new RequestParams();
        params.put("authcode", authcode);
        params.put("account", account);
        params.put("newpassword", newpassword);
        params.put("newpassword2", newpassword2);
        APPHttpClient.post(forget_password, params, new ForgetPasswordHandler(listener));
    }

    /**
     * 获取家人信息
     *
     * @param uid
     * @param listener
     */
    public static void familyInfo(String uid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // Sent with APPHttpClient.get, while the update methods in this class (theme, user info,
        // password) use post.
        APPHttpClient.get(family_info, params, new FamilyInfoHandler(listener));
    }

    /**
     * 获取家庭积分
     *
     * @param familycode
     * @param listener
     */
    public static void getFamilyPoint(Long familycode, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // familycode is a Long here, while AlbumsApiManager passes it as a String under the same
        // key.
        params.put("familycode", familycode);
        APPHttpClient.get(family_point, params, new GetFamilyPointHandler(listener));
    }

    /**
     * 获取校长积分
     *
     * @param uid
     * @param listener
     */
    public static void getTeacherScore(Long uid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        APPHttpClient.get(teacher_score, params, new TeacherScoreHandler(listener));
    }

    /**
     * 邀请家人
     *
     * @param account
     * @param userType
     * @param childid
     * @param userid
     * @param listener
     */
    public static void invite(String account, int userType, Long childid, Long userid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("account", account);
        // The key is spelled userType here and in register_post but usertype in updateUserInfo;
        // keep each spelling as written, since the keys are sent verbatim.
        params.put("userType", userType);
        params.put("childid", childid);
        params.put("userid", userid);
        APPHttpClient.post(invite, params, new InviteHandler(listener));
    }

    /**
     * 登陆(家长登录)
     *
     * @param account  账号
     * @param password 密码
     */
    public static void login(String account, String password, JSONParserCompleteListener listener) {
        // The device identifier is read before the parameters are built and is sent under the key
        // token.
        String uuid = IMEIUtils.getDeviceUUID();
        RequestParams params = new RequestParams();
        params.put("account", account);
        params.put("password", password);
        // deviceType is fixed at 0 in both login methods.
        params.put("deviceType", 0);
        params.put("token", uuid);
        // The version name gets a p prefix for parent login, so version name 3.2.0 is sent as
        // p3.2.0; loginteacher sends t3.2.0 instead.
        params.put("version", "p" + VersionUtils.getVersionName(GlobalContext.getInstance()));
        // identify joins the device model and OS release with one space, e.g. model ABC-1 on
        // release 9 gives ABC-1 9.
        params.put("identify", Build.MODEL + " " + Build.VERSION.RELEASE);
        // Only the account is written to the log; the password is left out.
        QQ360Log.e("准备向服务器发送登录信息....", " account " + account);
        APPHttpClient.post(LOGIN, params, new LoginResponseHandler(listener));
    }

    /**
     * 登陆接口(校长登录)
     *
     * @param account
     * @param password
     * @param listener
     */
    public static void loginteacher(String account, String password, JSONParserCompleteListener listener) {
        // Builds the same six fields as login; only the version prefix, the LOGIN_TEACHER path and
        // the handler differ, so a change to a shared field has to be made in both methods.
        String uuid = IMEIUtils.getDeviceUUID();
        RequestParams params = new RequestParams();
        params.put("account", account);
        params.put("password", password);
        params.put("deviceType", 0);
        params.put("token", uuid);
        // With version name 3.2.0 this sends t3.2.0.
        params.put("version", "t" + VersionUtils.getVersionName(GlobalContext.getInstance()));
        params.put("identify", Build.MODEL + " " + Build.VERSION.RELEASE);
        QQ360Log.e("LoginTeacherEntity"," start to login 22 ....  ");
        APPHttpClient.post(LOGIN_TEACHER, params, new LoginTeacherHandler(listener));
    }

    /**
     * 登出
     *
     * @param uid
     * @param listener
     */
    public static void logout(String uid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // Logout sends only the uid, by GET.
        APPHttpClient.get(LOGOUT, params, new LogoutHandler(listener));
    }

    /**
     * 注册
     *
     * @param authcode
     * @param account
     * @param password
     * @param username
     * @param userType
     * @param inviteccount
     * @param sex
     * @param childBirthday
     * @param childName
     * @param childSex
     * @param listener
     */
    public static void register_post(String authcode, String account, String password,
                                     String username, int userType, String inviteccount,
                                     int sex, String childBirthday, String childName,
                                     int childSex, JSONParserCompleteListener listener) {
        // All ten values are sent as given, with no check here on which of them the chosen
        // userType needs; keep the inviteccount key spelled as written, since it is sent verbatim.
        RequestParams params = new RequestParams();
        params.put("authcode", authcode);
        params.put("account", account);
        params.put("password", password);
        params.put("username", username);
        params.put("userType", userType);
        params.put("inviteccount", inviteccount);
        params.put("sex", sex);
        params.put("childBirthday", childBirthday);
        params.put("childName", childName);
        params.put("childSex", childSex);
        APPHttpClient.post(REGISTER_ACCOUNT, params, new RegisterPostHandler(listener));
    }

    /**
     * 更改子女相册主题
     *
     * @param childid
     * @param themepic
     * @param listener
     */
    public static void updateChildThemePic(String childid, String themepic, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // childid is a String here, while invite takes it as a Long.
        params.put("childid", childid);
        params.put("themepic", themepic);
        APPHttpClient.post(child_theme_pic, params, new ChildThemeUpdateHandler(listener));
    }

    /**
     * 更改用户号码信息
     *
     * @param uid
     * @param usertype
     * @param account
     * @param authcode
     * @param listener
     */
    public static void updateUserInfo(String uid, int usertype, String account, String authcode, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // The key usertype is lowercase here, unlike userType in invite and register_post.
        params.put("usertype", usertype);
        params.put("account", account);
        params.put("authcode", authcode);
        APPHttpClient.post(update_userinfo, params, new UpdateUserInfoHandler(listener));
    }

    /**
     * 更改密码
     *
     * @param uid
     * @param password
     * @param newpassword
     * @param newpassword2
     * @param listener
     */
    public static void update_password(String uid, String password, String newpassword,
                                       String newpassword2, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // The current password travels with both new entries; no local check compares the two new
        // values.
        params.put("uid", uid);
        params.put("password", password);
        params.put("newpassword", newpassword);
        params.put("newpassword2", newpassword2);
        APPHttpClient.post(update_password, params, new UpdatePasswordHandler(listener));
    }

    /**
     * 验证码接口
     *
     * @param phone
     * @param listener
     */
    public static void validPhone(String phone, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // Posts a single phone value; the outcome comes back only through the listener.
        params.put("phone", phone);
        APPHttpClient.post(validPhone, params, new AccountValidPhoneHandler(listener));
    }
}
