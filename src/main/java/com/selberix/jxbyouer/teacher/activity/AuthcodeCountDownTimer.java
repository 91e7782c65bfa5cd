package com.selberix.jxbyouer.teacher.activity;

import android.os.CountDownTimer;

import com.selberix.jxbyouer.teacher.R;

class AuthcodeCountDownTimer extends CountDownTimer {
    final ForgetPasswordActivity activity;

    public AuthcodeCountDownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getAuthcodeBtn.setText("重新获取");
        activity.getAuthcodeBtn.setClickable(true);
        activity.getAuthcodeBtn.setTextColor(activity.getResources().getColor(R.color.app_color));

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms left shows "59秒后重新获取".
        activity.getAuthcodeBtn.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }

}
