/*
 * Handles a teacher login reply. On a success code it marks the account logged in, stores the
 * phone, password and a false logout flag, persists and installs the returned teacher, and
 * persists the teacher's class list keyed by uid. The reply is forwarded to the caller's listener
 * whether or not login succeeded.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * 教师登录
 *
 */
final class TeacherLoginListener implements JSONParserCompleteListener {
    final String phone;
    final String password;
    final JSONParserCompleteListener listener;

    TeacherLoginListener(String phone, String password, JSONParserCompleteListener listener) {
        this.phone = phone;
        this.password = password;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void ParserCompleteListener(HttpResponseEntity response,
                                       Object result) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AccountDataService.getInstance().setLogined(true);
            LocalConfigManager.saveSecure(AccountDataService.context, "phone", phone);
            LocalConfigManager.saveSecure(AccountDataService.context, "password", password);
            LocalConfigManager.saveSecureBoolean(AccountDataService.context, "key_of_logout_flag", false);//登录成功，设置退出标识为false
            LoginTeacherEntity teacher = (LoginTeacherEntity) result;
            // The account is filled from the phone before saving, so both the persisted copy and
            // the installed user carry it.
            teacher.setAccount(teacher.getPhone());
            ObjectPresistenerUtils.saveLastLoginUser(AccountDataService.context, teacher);
            AccountDataService.getInstance().setLoginUserEntity(teacher);
            QQ360Log.e("教师登录信息....", " getAccount: " + teacher.getAccount());
            // The raw class list is persisted as returned, null included, and no current class is
            // chosen here.
            List classesList = teacher.getClassteacherList();
            ObjectPresistenerUtils.saveLastTeacherClasses(AccountDataService.context, teacher.getUid() + "",
                    classesList);
        }
        listener.ParserCompleteListener(response, result);
    }

}
