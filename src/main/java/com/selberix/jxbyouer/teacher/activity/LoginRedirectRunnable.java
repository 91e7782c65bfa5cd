/*
 * Run after a successful phone change. It opens LoginActivity, finishes the phone screen and then
 * calls ActivityHelper.finishAllActivity; LoginActivity is started before that call.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.utils.ActivityHelper;

class LoginRedirectRunnable implements Runnable {

    final PhoneUpdateResultListener parent;

    LoginRedirectRunnable(PhoneUpdateResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        //跳到登录页面
        Intent intent = new Intent(parent.activity, LoginActivity.class);
        parent.activity.startActivity(intent);
        parent.activity.finish();

        ActivityHelper.getInstance().finishAllActivity();
    }
}
