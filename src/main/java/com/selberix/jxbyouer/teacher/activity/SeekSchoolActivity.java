/*
 * Shows the kindergarten search layout with the back text made visible and set to this screen's
 * title.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;

public class SeekSchoolActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seek_school);
		// backText comes from BaseActivity and must be inflated by setContentView first.
		backText.setVisibility(View.VISIBLE);
		backText.setText("查找幼儿园");
	}
}
