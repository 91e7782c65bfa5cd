package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.teacher.R;

class AuthcodeSendListener implements JSONParserCompleteListener {
    final AuthcodeResultListener outer;

    AuthcodeSendListener(AuthcodeResultListener outer) {
        this.outer = outer;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        //Activity页面中验证码发送反馈的处理
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {

            // The button is only locked when a timer exists, so it is never left disabled with
            // nothing to re-enable it.
            if (outer.activity.countDownTimer != null) {
                outer.activity.countDownTimer.start();
                outer.activity.getAuthcodeBtn.setClickable(false);
                outer.activity.getAuthcodeBtn.setTextColor(outer.activity.getResources().getColor(R.color.gray));
            }
            AlertPromptManager.getInstance().showAutoDismiss("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");

            //设置页面焦点在验证码输入框中
            outer.activity.authCodeEditText.requestFocus();

        } else {
            if (outer.activity.countDownTimer != null) {
                // Calling onFinish directly, without starting the timer, just resets the button
                // text, clickability and colour.
                outer.activity.countDownTimer.onFinish();
            }
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }
    }
}
