package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the "get auth code" tap to the activity. DebouncingOnClickListener ignores further
 * clicks until the first one has been handled.
 */
class AuthcodeClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity$$ViewInjector injector;
    final ForgetPasswordActivity activity;

    AuthcodeClickListener(ForgetPasswordActivity$$ViewInjector injector, ForgetPasswordActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getAuthcodeBtnClicked();
    }
}
