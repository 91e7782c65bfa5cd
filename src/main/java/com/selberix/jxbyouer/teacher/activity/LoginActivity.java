/*
 * Shows the teacher login screen. onCreate binds the fields, wires text watchers and prefills the
 * last saved phone and password from AccountDataService. Pressing login checks both inputs. When
 * they match the saved pair, it starts the IM login and logs in again through loginLastLoginuser;
 * otherwise it sends the typed pair to loginteacher. Both paths report to listener objects. The
 * other two buttons open the school creation and password reset screens.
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

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.CreateSchoolActivity;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.teacher.R;
import com.yuntongxun.kitsdk.core.SDKCoreHelper;

public class LoginActivity extends BaseActivity {

    @InjectView(R.id.username_et)
    EditText userNameEditText;

    @InjectView(R.id.password_et)
    EditText passwordEditText;

    @InjectView(R.id.login_btn)
    Button loginBtn;

    @InjectView(R.id.signup_btn)
    Button resigterBtn;

    @InjectView(R.id.forget_password_btn)
    Button forgetPWDBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        LoginTitle.setVisibility(View.VISIBLE);

        LoginTitle.setText("登录");
        // Must follow setContentView and precede addEditTextListener and fillLastLogin, because
        // both dereference the injected fields, which are null until inject runs.
        ButterKnife.inject(this);
        // addEditTextListener disables the login button, so it runs before fillLastLogin, which
        // may enable it again. The setText calls in fillLastLogin also reach the watchers added
        // here.
        addEditTextListener();
        fillLastLogin();
    }

    // Fills in the last used phone and password
    private void fillLastLogin() {
        String phone = AccountDataService.getInstance().getLastLoginPhone();
        String psw = AccountDataService.getInstance().getLastLoginPassword();
        userNameEditText.setText(phone);
        passwordEditText.setText(psw);

        // The button is enabled only when both saved values are non-empty; otherwise it stays
        // disabled from addEditTextListener.
        if(!StringUtils.isEmpty(phone)&&!StringUtils.isEmpty(psw)){
            loginBtn.setEnabled(true);
        }
    }

    final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void addEditTextListener() {
        loginBtn.setEnabled(false);
        userNameEditText.addTextChangedListener(new LoginInputWatcher(this));
        passwordEditText.addTextChangedListener(new LoginHintColorWatcher(this));
    }

    @OnClick(R.id.signup_btn)
    public void applyOpenBtnClick() {
        startActivity(new Intent(this, CreateSchoolActivity.class));
    }

    @OnClick(R.id.forget_password_btn)
    public void forgetPasswordBtnClicked() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }


    @OnClick(R.id.login_btn)
    public void loginBtnClicked() {
        String username = userNameEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        if (StringUtils.isEmpty(username)) {

            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else if(StringUtils.isEmpty(password)){
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录密码!");
        }else{
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "玩命登录中...");
            String pw = AccountDataService.getInstance().getLastLoginPassword();
            String phoneStr = AccountDataService.getInstance().getLastLoginPhone();
            // Example: the saved phone is "p" and the saved password is "x". Typing "p" and "x"
            // takes the saved-user branch, while "p" and "y" goes to loginteacher. A null saved
            // value never equals a typed non-empty string, so it also falls to loginteacher.
            if(password.equals(pw)&&username.equals(phoneStr)) {
                QQ360Log.e("登录 ", " 执行 loginLastLoginuser: ");
                SDKCoreHelper.getInstance().loginIm();
                AccountDataService.loginLastLoginuser(true,new LoginResponseListener(this));
            }else{
                QQ360Log.e("登录 ", " 执行 login。。。: ");
                AccountDataService.loginteacher(username,password,new LoginResponseFallbackListener(this));
            }


        }
    }



}
