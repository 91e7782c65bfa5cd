/*
 * Shows a school's detail page, with the school taken from the "school" extra. The apply button
 * forwards that same school to SchoolClassListActivity. ButterKnife binds the button and its click
 * handler.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.teacher.R;

public class SchoolActivity extends BaseActivity{
	@InjectView(R.id.applyBtn)
	Button applyBtn;
	/**
	 * This stays null until onCreate reads the extra; applyBtnOnClicked forwards whatever it holds
	 * at that moment.
	 */
	private Tb_School school = null;
	
	@OnClick(R.id.applyBtn)
	public void applyBtnOnClicked()
	{
		Intent intent = new Intent(this, SchoolClassListActivity.class);
		intent.putExtra("school", school);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_detail);
		// Injection must come after setContentView so that the button exists to be bound.
		ButterKnife.inject(this);
		// getExtras() returns null when the intent carries no extras, so this screen has to be
		// launched with the "school" extra.
		school = (Tb_School) getIntent().getExtras().getSerializable("school");
	}
}
