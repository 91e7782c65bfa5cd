/*
 * Handles the reply to the SMS code request made by AuthCodeRequestListener. Success locks the
 * phone field, tells the user the code was sent and moves focus to the code field. Failure ends
 * the countdown early so the send button works again, and shows the server error if there is one.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AuthCodeSendResultListener implements JSONParserCompleteListener {

    final AuthCodeRequestListener parent;

    AuthCodeSendResultListener(AuthCodeRequestListener parent) {
        this.parent = parent;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        AlertPromptManager.getInstance().hide();

        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            parent.activity.phoneEdit.setEnabled(false);
            AlertPromptManager.getInstance().showAutoDismiss("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");

            //焦点放到验证码输入框中
            parent.activity.codeEdit.requestFocus();
        } else {
            //倒计时关闭设置为可点击，刷新按钮显示字样
            if (parent.activity.codeTimer != null) {
                // Calling onFinish directly reuses the timer's reset of the button text,
                // clickability and colour.
                parent.activity.codeTimer.onFinish();
            }
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
        }
    }
}
