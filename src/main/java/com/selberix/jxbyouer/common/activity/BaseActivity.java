/*
 * Base for the app's screens. It installs a custom action bar layout and looks up its title, back,
 * right-side and radio views into public fields. Subclasses configure those fields after calling
 * super.onCreate. Each instance is added to ActivityHelper and registers a kick-off broadcast
 * receiver for its lifetime. showKickOffDialog marks the account as logged out and shows a dialog
 * that cannot be cancelled. Pause and resume are forwarded to the push and analytics SDKs.
 */
package com.selberix.jxbyouer.common.activity;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends ActionBarActivity {
    public ImageButton leftButton, rightButton;
    public TextView backText, rightText, titleText, progressTextView,LoginTitle;
    public Application app;
    private KickOffReceiver kickOffReceiver;
    public LinearLayout ll_titlebar;
    public RadioButton mRadioButtonleft,mRadioButtonright;

    private void registerKickOffReceiver() {
        // Each activity instance creates and registers its own receiver, so every open screen
        // receives the kick-off action.
        kickOffReceiver = new KickOffReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.yuntongxun.Intent_ACTION_KICK_OFF");
        BaseActivity.this.registerReceiver(kickOffReceiver, intentFilter);
    }

    /**
     * 显示提示
     */
    void showKickOffDialog() {
        // The logged-in flag is cleared first, and any loading prompt is hidden so that only the
        // dialog remains on screen.
        AccountDataService.getInstance().setLogined(false);
        AlertPromptManager.getInstance().hide();
        AlertPromptManager.getInstance().showAlertDialogWithTextNotCancel(this, "提示", "您的账号已在其他地方登录，请注意您的账号安全",
                "退出", "重新登录", new BaseKickOffDialogListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Showing only the custom view replaces the default title display with the layout set on
        // the next line.
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.qq360_actionbar);
        ActivityHelper.getInstance().addActivity(this);
        app = this.getApplication();

        backText = (TextView) getSupportActionBar()
                .getCustomView().findViewById(R.id.backTitle);
        titleText = (TextView) getSupportActionBar()
                .getCustomView().findViewById(R.id.actionBarTitle);
        LoginTitle = (TextView) getSupportActionBar()
                .getCustomView().findViewById(R.id.LoginTitle);
        // The title starts hidden; subclasses such as the comment lists set text and make it
        // visible.
        titleText.setVisibility(View.INVISIBLE);
        progressTextView = (TextView) getSupportActionBar()
                .getCustomView().findViewById(R.id.progressText);
        rightText = (TextView) getSupportActionBar()
                .getCustomView().findViewById(R.id.rigthText);
        rightButton = (ImageButton) getSupportActionBar().getCustomView()
                .findViewById(R.id.rightBtn);
        leftButton = (ImageButton) getSupportActionBar().getCustomView()
                .findViewById(R.id.leftBtn);
        // The right-side controls start hidden. For example, ArticleDetailActivity shows the right
        // button only for the author.
        rightButton.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        // Default back behaviour, which subclasses override by setting their own listener on
        // backText.
        backText.setOnClickListener(new BaseBackClickListener(this));

        ll_titlebar = (LinearLayout)getSupportActionBar().getCustomView()
                .findViewById(R.id.ll_titlebar);
        mRadioButtonleft = (RadioButton)getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_left);
        mRadioButtonright = (RadioButton)getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_right);

        // Registration comes last, after all action bar views are looked up.
        registerKickOffReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is null if onCreate never reached registration, and unregistering it then
        // is skipped.
        if (kickOffReceiver != null) {
            unregisterReceiver(kickOffReceiver);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        // The push SDK is told about the pause before the framework pause, and analytics after it;
        // onResume keeps the same order.
        JPushInterface.onPause(this);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(this);
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
