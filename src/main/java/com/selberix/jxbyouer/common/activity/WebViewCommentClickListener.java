/*
 * Opens the comment box on a WebViewActivity: it records an analytics event, makes the comment
 * layout visible and shows the soft keyboard for the comment field.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

class WebViewCommentClickListener implements View.OnClickListener {

    WebViewCommentClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "albums_comment");
        activity.commentLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(activity, activity.commentEdit);
    }

    final WebViewActivity activity;
}
