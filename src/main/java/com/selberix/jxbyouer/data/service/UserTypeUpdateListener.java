/*
 * Applies a successful user update locally, then forwards the reply in every case. A non-empty
 * phone takes precedence: it stores that phone, blanks the stored password and sets the logout
 * flag to true. Only when the phone is empty is the user type written to the logged-in user.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 更新用户信息
 *
 */
final class UserTypeUpdateListener implements JSONParserCompleteListener {

    final String phone;

    /**
     * 用户类型，-1 表示不修改
     */
    final int userType;

    final JSONParserCompleteListener listener;

    UserTypeUpdateListener(String phone, int userType, JSONParserCompleteListener listener) {
        this.phone = phone;
        this.userType = userType;
        this.listener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object result) {
        if(response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            if (!StringUtils.isEmpty(phone)) {
                LocalConfigManager.saveSecure(AccountDataService.context, "phone", phone);
                LocalConfigManager.saveSecure(AccountDataService.context, "password","");
                LocalConfigManager.saveSecureBoolean(AccountDataService.context, "key_of_logout_flag", true);
            } else {
                // For example, an empty phone with userType 2 sets type 2 on the current user,
                // while an empty phone with -1 leaves the user unchanged.
                if (userType != -1) {
                    AccountDataService.getInstance().getLoginUserEntity().setUserType(userType);
                }
            }
        }
        listener.ParserCompleteListener(response, result);
    }
}
