/*
 * Drives the countdown on the SMS-code button: each tick shows the remaining whole seconds, and
 * finishing restores the resend label, clickability and app colour. AuthCodeSendResultListener
 * also calls onFinish directly to reset the button after a failed send.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.CountDownTimer;
import com.selberix.jxbyouer.teacher.R;

class PhoneCodeCountDownTimer extends CountDownTimer {

    final UpdateLoginPhoneActivity activity;

    public PhoneCodeCountDownTimer(UpdateLoginPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // 定时时间结束回调
        activity.sendCodeBtn.setText("重新获取");
        activity.sendCodeBtn.setClickable(true);
        activity.sendCodeBtn.setTextColor(activity.getResources().getColor(R.color.app_color));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 定时间隔回调
        activity.sendCodeBtn.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }
}
