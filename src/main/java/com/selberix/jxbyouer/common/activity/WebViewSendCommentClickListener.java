/*
 * Submits the comment for the notice in WebViewActivity by calling submitComment with the user id
 * and notice id, each converted to a String.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class WebViewSendCommentClickListener implements View.OnClickListener {

    WebViewSendCommentClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitComment((new StringBuilder()).append("").append(activity.userId).toString(), (new StringBuilder()).append("").append(activity.notice.getId()).toString());
    }

    final WebViewActivity activity;
}
