/*
 * Resets a forgotten password by phone. The user enters a phone number and asks for an SMS code,
 * then submits the code with a new password. ButterKnife fills the view fields and binds both
 * button handlers in onCreate, after the layout is set. Both handlers check their inputs, show a
 * prompt or a loading message, and pass the request to AccountApiManager with a listener built
 * from this activity.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.teacher.R;

public class ForgetPasswordActivity extends BaseActivity {
    @InjectView(R.id.forget_phone_number) EditText phoneEditText;
    @InjectView(R.id.forget_authcode_text) EditText authCodeEditText;
    @InjectView(R.id.forget_password_text) EditText passwordEditText;
    @InjectView(R.id.forget_get_authcode_btn) Button getAuthcodeBtn;
    @InjectView(R.id.forget_changed_password_btn) Button postpasswordBtn;

    AuthcodeCountDownTimer countDownTimer;

    /**
     * Finishes after starting the login screen, so Back from login does not return to this form.
     */
    final void goToLogin() {
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.forget_get_authcode_btn)
    public void getAuthcodeBtnClicked(){
        String phone = phoneEditText.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else  if(!StringUtils.isMobileNumber(phone)){
            AlertPromptManager.getInstance().showAutoDismiss("您输入的手机号码格式不正确，请重新输入");
            phoneEditText.setText("");
        } else {
            AlertPromptManager.getInstance().showLoadingWithMessage(this,"校验手机号码中...");
            // The phone number is given to the listener as well, since the result handler needs it
            // after the check.
            AccountApiManager.validPhone(phone,new AuthcodeResultListener(this,phone));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Has to follow setContentView; the injector looks up the layout's views by id and fails
        // if they are not there yet.
        ButterKnife.inject(this);

        backText.setVisibility(View.VISIBLE);
        backText.setText("忘记密码");

        // 60000 ms total with 1000 ms ticks gives 60 ticks; the timer is only created here, not
        // started.
        countDownTimer = new AuthcodeCountDownTimer(this, 60000L,1000L);

    }


    @OnClick(R.id.forget_changed_password_btn)
    public void postpasswordBtnClicked(){
        String phone = phoneEditText.getText().toString();
        // Only the code field is null-guarded; the phone and password fields are read directly.
        String authcode = authCodeEditText.getText()==null?"":authCodeEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        if (StringUtils.isEmpty(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else if (StringUtils.isEmpty(authcode)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您手机短信收到的验证码!");
        } else if (StringUtils.isEmpty(password)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的新密码!");
        } else {
            // The password is hashed with parseStrToMd5L16 before sending, and the same hash fills
            // both password arguments, since the form has a single password field.
            String pass= MD5PasswordEncoder.parseStrToMd5L16(password);
            AlertPromptManager.getInstance().showLoadingWithMessage(this,"正在提交中...");
            AccountApiManager.forget_password(authcode, phone, pass, pass, new PasswordResetListener(this));
        }
    }
}
