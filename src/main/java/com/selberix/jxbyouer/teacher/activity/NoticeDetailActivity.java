/*
 * Shows the activity_noticedetail layout and makes the inherited back label visible with its title
 * text; it has no other state or behaviour.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;

public class NoticeDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticedetail);
        this.backText.setVisibility(View.VISIBLE);
        this.backText.setText("公告详情");
    }
}
