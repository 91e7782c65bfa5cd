/*
 * Handles the server reply to a change of the login phone number. Success shows a prompt to sign
 * in again and, after one second, runs LoginRedirectRunnable. Failure shows the server error, or a
 * generic network message when the reply has none.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class PhoneUpdateResultListener implements JSONParserCompleteListener {

    final UpdateLoginPhoneActivity activity;

    PhoneUpdateResultListener(UpdateLoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("修改成功，请重新登录");
            //跳到登录页面
            new Handler().postDelayed(new LoginRedirectRunnable(this), 1000);
        } else {
            // A null error message means the server gave no reason, so the generic network text is
            // shown instead.
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            } else {
                AlertPromptManager.getInstance().showAutoDismiss("网络异常，请稍后再试");
            }
        }
    }
}
