/*
 * Opens FeedbackActivity from WebViewActivity with an explicit intent. The web view screen is not
 * finished, so leaving the feedback screen returns to it.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.view.View;

class OpenFeedbackClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    OpenFeedbackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent feedback = new Intent(this.activity, FeedbackActivity.class);
        this.activity.startActivity(feedback);
    }
}
