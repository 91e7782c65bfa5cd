/*
 * Debounced click handler that forwards a tap on the username edit button to the activity's
 * usernameEditBtnClicked; DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlterNameUsernameEditClickListener extends DebouncingOnClickListener {
    final AlterNameActivity$$ViewInjector injector;
    final AlterNameActivity activity;

    AlterNameUsernameEditClickListener(AlterNameActivity$$ViewInjector injector, AlterNameActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.usernameEditBtnClicked();
    }
}
