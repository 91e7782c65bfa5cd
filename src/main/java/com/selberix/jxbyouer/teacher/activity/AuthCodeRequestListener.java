/*
 * Handles the reply to a check on the new phone number and, when allowed, requests the SMS code.
 * The field ret decides the outcome. A value of 0 means the number is already bound to an account.
 * A value of 1 starts the resend countdown, disables the send button and calls
 * SmsApiManager.get_authcode with AuthCodeSendResultListener. Any other value shows a system
 * error.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.api.manager.SmsApiManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.teacher.R;

import org.json.JSONObject;

class AuthCodeRequestListener implements JSONParserCompleteListener {

    final UpdateLoginPhoneActivity activity;
    final String phone;

    AuthCodeRequestListener(UpdateLoginPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        //隐藏loading框
        AlertPromptManager.getInstance().hide();

        // Stays -1 when obj is not a JSONObject or has no ret field, because the exception is
        // swallowed; the reply then goes to the error branch.
        int code = -1;
        try {
            JSONObject response = (JSONObject) obj;
            code = response.getInt("ret");
            String message = response.getString("msg");
        } catch (Exception ex) {
        }

        if (code == 0) {
            AlertPromptManager.getInstance().showAutoDismiss("该手机号码已绑定账号");
        } else if (code == 1) {
            //开始倒计时，按钮设置为不可点击
            if (activity.codeTimer != null) {
                activity.codeTimer.start();
                activity.sendCodeBtn.setClickable(false);
                activity.sendCodeBtn.setTextColor(activity.getResources().getColor(R.color.gray));
            }

            AlertPromptManager.getInstance().showLoadingWithMessage(activity, "正在向您手机发送短信验证码..");
            SmsApiManager.get_authcode(phone, new AuthCodeSendResultListener(this));
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("系统异常，请联系我们获得解决办法。错误信息：" + entity.getErrorMsg());
        }
    }
}
