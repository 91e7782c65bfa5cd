package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyOpenClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewInjector injector;
    final LoginActivity activity;

    ApplyOpenClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the apply-to-open tap; DebouncingOnClickListener drops repeat taps until this
        // one is handled.
        activity.applyOpenBtnClick();
    }
}
