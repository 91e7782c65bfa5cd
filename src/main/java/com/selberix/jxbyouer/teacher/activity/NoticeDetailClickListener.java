/*
 * Opens NoticeDetailActivity from NoticeActivity on click. The intent carries no extras, so
 * nothing about the clicked notice is passed along.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

class NoticeDetailClickListener implements View.OnClickListener {
    final NoticeActivity activity;

    NoticeDetailClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NoticeDetailActivity.class);
        activity.startActivity(intent);
    }
}
