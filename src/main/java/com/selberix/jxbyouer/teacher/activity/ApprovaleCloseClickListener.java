package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class ApprovaleCloseClickListener implements View.OnClickListener {
    final ApprovaleActivity activity;

    ApprovaleCloseClickListener(ApprovaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // overridePendingTransition must come straight after finish() for these exit animations to
        // apply.
        activity.finish();
        activity.overridePendingTransition(2130968597, 2130968598);
    }
}
