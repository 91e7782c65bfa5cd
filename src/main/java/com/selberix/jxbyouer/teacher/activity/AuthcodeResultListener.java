package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.api.manager.SmsApiManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.json.JSONObject;

class AuthcodeResultListener implements JSONParserCompleteListener {
    final ForgetPasswordActivity activity;
    final String phone;

    AuthcodeResultListener(ForgetPasswordActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        AlertPromptManager.getInstance().hide();
        // Stays -1 if t is not a JSONObject or has no "ret", so a malformed reply falls through to
        // the system-error branch.
        int status = -1;
        try {
            JSONObject obj = (JSONObject) t;
            // status is assigned before "msg" is read, so a missing "msg" still keeps the parsed
            // status.
            status = obj.getInt("ret");
            obj.getString("msg");
        } catch (Exception e) {
        }

        if (status == 1) {
			/* 1-此用户不存在 */
            AlertPromptManager.getInstance().showAutoDismiss("您的手机号码还没有注册，请填写正确的号码。");
        } else if (status == 0) {
			/* 0-OK */
            AlertPromptManager.getInstance().showLoadingWithMessage(activity, "正在向您手机发送短信验证码..");
            // The same phone number checked here is the one the code is sent to.
            SmsApiManager.get_authcode(phone, new AuthcodeSendListener(this));
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("系统异常，请联系我们获得解决办法。错误信息：" + response.getErrorMsg());
        }
    }
}
