/*
 * Routes debounced taps on the login screen's forgot-password control to
 * LoginActivity.forgetPasswordBtnClicked. The base class swallows extra taps in the same burst, so
 * one gesture makes one call.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewInjector injector;
    final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.forgetPasswordBtnClicked();
    }
}
