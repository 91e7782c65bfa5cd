/*
 * Close button for FeedbackActivity: it finishes the activity without sending anything or setting
 * a result.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class FeedbackCloseListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackCloseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
