/*
 * Opens CommentsListActivity for the notice in WebViewActivity, passing its id as the noticeId
 * extra, and slides the new screen in from the left.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.library.R;

class WebViewCommentsListClickListener implements View.OnClickListener {

    WebViewCommentsListClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CommentsListActivity.class);
        intent.putExtra("noticeId", activity.notice.getId());
        activity.startActivity(intent);
        // Must follow startActivity so the slide-left pair is used.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    final WebViewActivity activity;
}
