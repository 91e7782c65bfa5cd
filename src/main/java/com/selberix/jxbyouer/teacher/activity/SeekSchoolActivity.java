package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.common.activity.BaseActivity;

public class SeekSchoolActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903115);
		// The back text doubles as this screen's title.
		backText.setVisibility(View.VISIBLE);
		backText.setText("查找幼儿园");
	}
}
