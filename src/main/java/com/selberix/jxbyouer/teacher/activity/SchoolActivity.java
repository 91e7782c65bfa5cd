package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.entity.Tb_School;

public class SchoolActivity extends BaseActivity{
	@InjectView(2131558656)
	Button applyBtn;
	private Tb_School school = null;
	
	/**
	 * Passes the school received from the intent on to the class list screen.
	 */
	@OnClick(2131558656)
	public void applyBtnOnClicked()
	{
		Intent intent = new Intent(this, SchoolClassListActivity.class);
		intent.putExtra("school", school);
		startActivity(intent);
		overridePendingTransition(2130968595, 2130968596);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903113);
		ButterKnife.inject(this);
		// Callers must put a "school" extra. With no extras at all, getExtras() returns null.
		school = (Tb_School) getIntent().getExtras().getSerializable("school");
	}
}
