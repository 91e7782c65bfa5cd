/*
 * Shows the password recovery layout. The screen adds no behaviour beyond inflating it.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;

/**
 * 找回密码
 */
public class RecoveryPasswodActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All content comes from this layout; nothing is bound in code.
		setContentView(R.layout.activity_recovery_password);
	}
}
