package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class PasswordResetListener implements JSONParserCompleteListener {
    final ForgetPasswordActivity activity;

    PasswordResetListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("密码修改成功，请重新登录.");
            // The stored credentials no longer hold a valid password.
            LocalConfigManager.saveSecure(activity, "password","");
            // Setting the same flag as an offline logout means the stored account is not used to
            // sign in again on its own.
            LocalConfigManager.saveSecureBoolean(activity, "key_of_logout_flag", true);
            // On success the user is sent back to login.
            activity.goToLogin();
        } else {
            // The loading prompt is already hidden, so a null message leaves the screen quiet.
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }
    }
}
