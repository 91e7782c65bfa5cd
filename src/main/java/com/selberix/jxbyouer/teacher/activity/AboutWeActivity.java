/*
 * Shows a fixed about screen: it inflates its layout and makes the inherited back label visible,
 * using it as the screen's title text 关于我们.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;

/**
 * 
  * 关于我们
  *
 */
public class AboutWeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_we);
		backText.setVisibility(View.VISIBLE);
		backText.setText("关于我们");
	}

}
