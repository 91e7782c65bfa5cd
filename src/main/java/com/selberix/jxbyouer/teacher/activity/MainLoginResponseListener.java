/*
 * Handles the background login started from MainActivity. After hiding the prompt, only a
 * password-error code asks the user to log in again. Every other code, success or not, proceeds to
 * initAfterLogin.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class MainLoginResponseListener implements JSONParserCompleteListener{
	final MainActivity activity;
	MainLoginResponseListener(MainActivity activity){
		this.activity=activity;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
		AlertPromptManager.getInstance().hide();
		if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodePasswordError) {
			activity.showReloginDialog();
		} else {
			activity.initAfterLogin();
		}
	}
}
