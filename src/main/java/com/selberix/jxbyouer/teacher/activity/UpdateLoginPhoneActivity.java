/*
 * Lets the user change their login phone number in two steps. requestAuthCode checks the number
 * and asks the server to validate it, with the reply going to AuthCodeRequestListener.
 * submitPhoneChange sends the phone and SMS code through AccountDataService.updateUserInfo, with
 * the reply going to PhoneUpdateResultListener. The buttons call into these methods through
 * listeners built with this activity, and the countdown timer is created in onCreate.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.teacher.R;

/**
 * 更新登录手机号页面管理器
 *
 */
public class UpdateLoginPhoneActivity extends BaseActivity{
	// 验证码发送按钮
	Button sendCodeBtn;
	// 验证码输入控件
	EditText codeEdit;
	// 手机输入控件
	EditText phoneEdit;
	/**
	 * This is wired to PhoneUpdateSubmitClickListener in onCreate.
	 */
	private Button submitBtn;
	// 计时器
	PhoneCodeCountDownTimer codeTimer;

	/**
	 * Package-private and final so the click and request listeners in this package can call it.
	 */
	final void requestAuthCode() {
		final String phone = phoneEdit.getText().toString();
		// An empty number stops here with a prompt, before any format check.
		if (StringUtils.isEmpty(phone)) {
			AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
			return;
		}
		// Only numbers that pass the mobile format check reach the server, with a loading prompt
		// shown while waiting.
		if (StringUtils.isMobileNumber(phone)) {
			AlertPromptManager.getInstance().showLoadingWithMessage(this,
					"校验手机号码中...");
			AccountApiManager.validPhone(phone, new AuthCodeRequestListener(this, phone));
		} else {
			AlertPromptManager.getInstance().showAutoDismiss("您输入的手机号码格式不正确，请重新输入");
			// A number in the wrong format is cleared so the user retypes it from scratch.
			phoneEdit.setText("");
		}
	}

	final void submitPhoneChange()
	{
		String phone = phoneEdit.getText().toString();
		String authCode = codeEdit.getText().toString();
		// Both fields must be non-empty; the phone is checked first, so an empty phone hides a
		// missing code.
		if (StringUtils.isEmpty(phone))
		{
			AlertPromptManager.getInstance().showAutoDismiss("请输入手机号码");
			return;
		}
		if (StringUtils.isEmpty(authCode))
		{
			AlertPromptManager.getInstance().showAutoDismiss("请输入您收到的短信验证码");
			return;
		}
		// Nothing is checked against a sent code locally; the server judges the phone and code
		// pair.
		AccountDataService.updateUserInfo(-1, phone, authCode, new PhoneUpdateResultListener(this));
	}
	private void initTitle() {
		backText.setVisibility(View.VISIBLE);
		backText.setText("更换手机号码");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_login_phone);
		initTitle();
		phoneEdit = (EditText) findViewById(R.id.phoneEditText);
		codeEdit = (EditText) findViewById(R.id.authCodeEditText);
		sendCodeBtn = (Button) findViewById(R.id.getAuthcodeBtn);
		submitBtn = (Button) findViewById(R.id.submitBtn);
		sendCodeBtn.setOnClickListener(new SendCodeClickListener(this));
		submitBtn.setOnClickListener(new PhoneUpdateSubmitClickListener(this));
		// The timer is created once here with 60 * 1000 and 1000 but is not started in this class.
		codeTimer = new PhoneCodeCountDownTimer(this, 60 * 1000, 1000);
	}
}
