package com.selberix.jxbyouer.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.ShortCutUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.teacher.R;

/**
 * 启动页
 * Shows the start picture, adds the desktop shortcut once, and after a short delay routes to the
 * guide, the home screen or the login screen.
 */
public class SplashActivity extends Activity {

	/** How long the start picture stays, in milliseconds. */
	private static final long SPLASH_DELAY = 2000L;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ShortCutUtils.create(this, this, getString(R.string.app_name), R.drawable.ic_launcher);
		new Handler().postDelayed(new SplashRunnable(this), SPLASH_DELAY);
	}

	/**
	 * 首次打开进入引导页；已登录且没有退出进入主页；其它进入登录页
	 */
	void proceed() {
		Class<?> next;
		if (!LocalConfigManager.readSecureBoolean(this, Constant.KEY_OF_FIRST_TIME, false)) {
			next = WelcomeActivity.class;
		} else if (AccountDataService.getInstance().getLoginUserEntity() != null
				&& !LocalConfigManager.readSecureBoolean(this, Constant.KEY_OF_LOGOUT_FLAG, true)) {
			next = MainActivity.class;
		} else {
			next = LoginActivity.class;
		}
		startActivity(new Intent(this, next));
		finish();
	}
}
