/*
 * Click listener for the approval screen whose handler does nothing, so attaching it makes taps
 * have no effect.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class ApprovaleNoOpClickListener implements View.OnClickListener {
    final ApprovaleActivity activity;

    ApprovaleNoOpClickListener(ApprovaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
