/*
 * Handles a parent login reply by recording the session before passing the reply on to the
 * caller's listener. On a success code it marks the account logged in, stores the phone, password
 * and a false logout flag, and persists and installs the returned user. It persists the user's
 * child list keyed by uid. If there is at least one child, the first becomes the current child and
 * its class list is persisted under the child id. The join-apply status becomes accepted when that
 * class list is non-empty, and unknown otherwise. Failures skip all of this and are only
 * forwarded.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * 家长登录
 */
final class ParentLoginListener implements JSONParserCompleteListener {
    final String phone;
    final String password;
    final JSONParserCompleteListener listener;

    ParentLoginListener(String phone, String password, JSONParserCompleteListener listener) {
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
            LocalConfigManager.saveSecureBoolean(AccountDataService.context, "key_of_logout_flag", false);
            // The unchecked cast requires a successful reply to carry a LoginUserEntity; anything
            // else throws before the caller is notified.
            LoginUserEntity user = (LoginUserEntity) result;
            ObjectPresistenerUtils.saveLastLoginUser(AccountDataService.context, user );
            AccountDataService.getInstance().setLoginUserEntity(user);
            List<Tb_Children> childList = user.getChildList();
            QQ360Log.e("登录孩子信息....", " login88888 " + childList);
            QQ360Log.e("登录孩子信息....", " login88888 " + (childList != null ? childList.size() : 0));
            // The child list is saved under the uid turned into a string, even when the list is
            // null or empty.
            ObjectPresistenerUtils.saveLastLoginUserChildren(AccountDataService.context, user.getUid() + "",

                    childList);

            // 保存孩子和班级信息
            if (childList != null && childList.size() > 0) {
                // Only the first child is selected; any further children are persisted with the
                // list but not made current.
                Tb_Children children = childList.get(0);
                AccountDataService.getInstance().setUserChildren(children);

                ObjectPresistenerUtils.saveLastChildClass(AccountDataService.context, children.getId() + "",

                         children.getClassStudentList());
                if (children.getClassStudentList() != null && children.getClassStudentList().size() > 0) {
                    for (Tb_Class_student class_student : children.getClassStudentList()) {
                        QQ360Log.e("#########Class 信息", class_student.toString());
                    }
                    // Apply status follows class membership. A first child with two class entries
                    // gives accepted, while null or zero entries give unknown.
                    AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept);
                } else {
                    AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);
                }
            }
            else {
                // With no children, the current child and apply status are left as they were.
                QQ360Log.e("登录孩子信息....", " 没有孩子时候，在loginActivity页面进行跳转到创建孩子的地方 。。。。");
            }


        }
        listener.ParserCompleteListener(response, result);
    }

}
