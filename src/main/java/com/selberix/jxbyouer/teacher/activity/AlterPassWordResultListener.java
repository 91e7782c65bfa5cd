/*
 * Completes a change-password request after hiding the progress prompt. Success shows the server
 * message and forces a fresh login. Failure shows any error text and logs it.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * Handles the change-password response; on success it sends the user back to login.
 */
class AlterPassWordResultListener implements JSONParserCompleteListener {
    final AlterPassWordActivity activity;

    AlterPassWordResultListener(AlterPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        AlertPromptManager.getInstance().hide();
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // On success, the response's error-message field carries the text shown to the user.
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            // The stored credentials no longer hold a valid password.
            LocalConfigManager.saveSecure(activity, "password","");
            // The logout flag is saved before goToLogin, so the stored state already marks the
            // session as ended when the login screen starts.
            LocalConfigManager.saveSecureBoolean(activity, "key_of_logout_flag", true);
            activity.goToLogin();
        } else {
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
            QQ360Log.e("AlterNameActivity.java", " 修改密码失败: " + entity.getErrorMsg());
        }
    }
}
