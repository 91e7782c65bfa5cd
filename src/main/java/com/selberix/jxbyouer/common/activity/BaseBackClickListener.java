/*
 * Back-button click handler that finishes the BaseActivity it was created with, using the default
 * exit animation.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class BaseBackClickListener implements View.OnClickListener {

    BaseBackClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    final BaseActivity activity;
}
