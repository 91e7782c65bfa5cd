package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the submit-password tap to the activity. DebouncingOnClickListener ignores further
 * clicks until the first one has been handled.
 */
class PostPasswordClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity$$ViewInjector injector;
    final ForgetPasswordActivity activity;

    PostPasswordClickListener(ForgetPasswordActivity$$ViewInjector injector, ForgetPasswordActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.postpasswordBtnClicked();
    }
}
