/*
 * Lets the logged-in user rename themselves. onCreate reads the user id from the intent and
 * pre-fills the field with the current name. The submit button checks the input, shows a loading
 * prompt and sends the new name through UserInfoApiManager to AlterNameResultListener.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.api.manager.UserInfoApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.teacher.R;

public class AlterNameActivity extends BaseActivity{

	private String userId;
	private String userName;
		
	@InjectView(R.id.et_update_nick)
	EditText userNameEditText;
	@InjectView(R.id.btn_update_nick)
	Button usernameEditBtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alter_name);
		backText.setVisibility(View.VISIBLE);
		backText.setText("修改姓名");
		ButterKnife.inject(this);
		// Read from the "uid" extra; a missing extra leaves it null, and it is sent as-is.
		userId =getIntent().getStringExtra("uid");
		// When no user is logged in the field starts empty instead of failing.
		userName = AccountDataService.getInstance().getLoginUserEntity() ==null?"":
			AccountDataService.getInstance().getLoginUserEntity().getUsername();
		userNameEditText.setText(userName);
	}
	

	
   
   @OnClick(R.id.btn_update_nick)
    public void usernameEditBtnClicked(){
	   String username = userNameEditText.getText().toString();	    
		// An empty name stops here with a toast, before any request is sent.
		if(StringUtils.isEmpty(username)){
			AlertPromptManager.getInstance().showAutoDismiss("请输入您的名字!");
			return ;
		}
		AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
		// The listener is given the submitted name alongside this activity.
		UserInfoApiManager.update_username(userId,
				username,new AlterNameResultListener(this,username));
    }
}
