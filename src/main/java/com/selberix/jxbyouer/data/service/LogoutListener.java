/*
 * Wraps a caller's listener for the logout request. On a success code it clears the shared account
 * state (logged-in flag, user entity and current child) and stores the logout flag as true. The
 * response is then forwarded in every case.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 注销登陆
 *
 */
final class LogoutListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener listener;

    LogoutListener(JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response,
                                       Object result) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AccountDataService.getInstance().setLogined(false);
            AccountDataService.getInstance().setLoginUserEntity(null);
            AccountDataService.getInstance().setUserChildren(null);
            LocalConfigManager.saveSecureBoolean(AccountDataService.context, "key_of_logout_flag", true);//退出标识为true
        }
        // Forwarding runs after the cleanup, so the caller already sees the logged-out state;
        // failures are forwarded with the account untouched.
        listener.ParserCompleteListener(response, result);
    }

}
