/*
 * Shows the notice screen with the inherited back label made visible and titled, and passes taps
 * on one item layout to NoticeDetailClickListener, which receives this activity.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;

public class NoticeActivity extends BaseActivity {
    private LinearLayout noticeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        this.backText.setVisibility(View.VISIBLE);
        this.backText.setText("新闻动态");
        // findViewById must follow setContentView, or the lookup returns null and the next line
        // throws.
        this.noticeLayout = (LinearLayout) findViewById(R.id.ll_notice_item);
        this.noticeLayout.setOnClickListener(new NoticeDetailClickListener(this));
    }
}
