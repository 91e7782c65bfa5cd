/*
 * Likes the shown notice by calling sendFileLike on WebViewActivity with the user id and notice
 * id, each converted to a String.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class WebViewLikeClickListener implements View.OnClickListener {

    WebViewLikeClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendFileLike((new StringBuilder()).append("").append(activity.userId).toString(), (new StringBuilder()).append("").append(activity.notice.getId()).toString());
    }

    final WebViewActivity activity;
}
