/*
 * Processes the login reply. The loading prompt is hidden whatever the outcome. A success code
 * calls openMain, and any other code shows the server's message if one is set.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class LoginResponseListener implements JSONParserCompleteListener {
    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
        AlertPromptManager.getInstance().hide();
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            activity.openMain();
        } else {
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
            // The failure is logged in every non-success case, including when no message came
            // back, so the log may record a null message.
            QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: " + entity.getErrorMsg());
        }
    }
}
