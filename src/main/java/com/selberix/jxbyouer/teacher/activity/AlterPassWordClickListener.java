/*
 * Debounced click handler that forwards a tap on the change-password button to the activity's
 * changepasswordBtnClicked; DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlterPassWordClickListener extends DebouncingOnClickListener {
    final AlterPassWordActivity$$ViewInjector injector;
    final AlterPassWordActivity activity;

    AlterPassWordClickListener(AlterPassWordActivity$$ViewInjector injector, AlterPassWordActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changepasswordBtnClicked();
    }
}
