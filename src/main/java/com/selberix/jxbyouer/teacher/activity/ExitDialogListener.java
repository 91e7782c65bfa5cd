/*
 * Answers the exit confirmation in MainActivity. Cancel changes nothing; OK returns the user to
 * the login screen through gotoLogin.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class ExitDialogListener implements DialogButtonOnClickedListener{
	final MainActivity activity;
	ExitDialogListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onCancelBtnClick() {
	}

	@Override
	public void onOkBtnClick() {
		activity.gotoLogin();
	}

}
