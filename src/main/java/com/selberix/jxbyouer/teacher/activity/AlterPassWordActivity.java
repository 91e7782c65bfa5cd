/*
 * Lets a user change their password. The change button checks the three inputs in order, hashes
 * each with MD5PasswordEncoder, shows a loading prompt and sends them through AccountApiManager to
 * AlterPassWordResultListener. goToLogin opens LoginActivity and closes this screen.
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

public class AlterPassWordActivity extends BaseActivity{

	private String userId;
		
	@InjectView(R.id.oldpasswordEditText)
	EditText oldpasswordEditText;
	@InjectView(R.id.newpasswordEditText)
	EditText newpasswordEditText;
	@InjectView(R.id.newpassword2EditText)
	EditText newpassword2EditText;
	
	@InjectView(R.id.changepasswordBtn)
	Button changepasswordBtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_alter_password);
		backText.setVisibility(View.VISIBLE);
		backText.setText("修改密码");
		ButterKnife.inject(this);
		// User id from the "uid" extra, sent unchanged as the account whose password changes.
		userId =getIntent().getStringExtra("uid");
		
	}
	

	/**
	 * Starts LoginActivity and finishes this activity, so it leaves the back stack.
	 */
	final void goToLogin() {
		startActivity(new Intent(this, LoginActivity.class));
		this.finish();
	}
	
   
   @OnClick(R.id.changepasswordBtn)
    public void changepasswordBtnClicked(){
	   String oldpassword = oldpasswordEditText.getText().toString();
	   String newpssword = newpasswordEditText.getText().toString();
	   String newpassword2 = newpassword2EditText.getText().toString();
	   // Checks run in order and stop at the first failure. An empty old password is reported
	   // first, then an empty new one. A new password of "abc" with confirmation "abd" fails the
	   // match check.
	   if(StringUtils.isEmpty(oldpassword)){
			AlertPromptManager.getInstance().showAutoDismiss("请输入账号当前密码!");
			return ;
		}
	   if(StringUtils.isEmpty(newpssword)){
			AlertPromptManager.getInstance().showAutoDismiss("请输入新密码!");
			return ;
		}
	   // Compares the plain texts before hashing; an empty confirmation with a non-empty new
	   // password fails here.
	   if(!newpssword.equals(newpassword2)){
			AlertPromptManager.getInstance().showAutoDismiss("两次输入的密码不一致!");
			return ;
		}
	   /**
		 * 对密码进行加密
		 */
	   String oldpw = MD5PasswordEncoder.parseStrToMd5L16(oldpassword);
	   // All three strings are hashed the same way, so the server receives the hashes and never
	   // the typed text.
	   String newpw = MD5PasswordEncoder.parseStrToMd5L16(newpssword);
	   String newpw2 = MD5PasswordEncoder.parseStrToMd5L16(newpassword2);
		AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
		AccountApiManager.update_password(userId,oldpw,newpw,newpw2,new AlterPassWordResultListener(this));
    }
	    
}
