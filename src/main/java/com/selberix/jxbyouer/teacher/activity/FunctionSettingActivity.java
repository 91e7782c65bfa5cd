/*
 * A settings screen with four rows (about, logout, welcome, clear cache), all routed through one
 * onClick switch on the view id. Logout first asks for confirmation through a dialog whose
 * listener is built from this activity. logoutServices shuts down push, the local conversation
 * database and the messaging SDK, but only when that SDK is initialized. The cache size label
 * comes from the image loader's disk cache directory, measured when the screen opens and again
 * after a clear.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.FileSizeUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.VersionUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.teacher.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;

public class FunctionSettingActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout aboutLayout;
    private RelativeLayout logoutLayout;
    private RelativeLayout welcomeLayout;
    private RelativeLayout clearCacheLayout;

    private TextView versionText;
    private TextView cacheSizeText;
    private String cachePath;

    private void confirmLogout() {
        AlertPromptManager.getInstance().showAlertDialogWithText(this, "提示", "确认注销当前账号?", "再留会", "马上退出", new LogoutDialogListener(this));
    }

    /**
     * Without an initialized ECDeviceKit it returns and does nothing. Otherwise it stops push,
     * drops the conversation tables, then logs out, and SdkLogoutListener receives the logout
     * result.
     */
    final void logoutServices() {
        if (!ECDeviceKit.isInitialized()) {
            return;
        } else {
            // 极光推送
            JPushInterface.onKillProcess(GlobalContext.getInstance());
            // 删除创建的数据库
            ConversationSqlManager.dropAll();
            // 登出
            ECDeviceKit.logout(new SdkLogoutListener(this));
        }
    }


    @Override
    public void onClick(View view) {
        QQ360Log.e("FunctionSettingActivity","功能设置"+view.getId());
        switch (view.getId()){
            case R.id.aboutus_layout:
                Intent aboutIntent = new Intent(this,AboutWeActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.logout_layout:
                confirmLogout();
                break;
            case R.id.welcome_layout:
                Intent welcomeIntent = new Intent(this,WelcomeActivity.class);
                startActivity(welcomeIntent);
                break;
            case R.id.clear_cache_layout:
                // The loading prompt is shown and hidden within this one click handler, around the
                // disk cache clear.
                AlertPromptManager.getInstance().showLoadingWithMessage(this,"清除缓存中...");
                ImageLoader.getInstance().clearDiscCache();
                AlertPromptManager.getInstance().hide();
                // Measured again from the path captured in onCreate, so the label shows what is
                // left after the clear.
                cacheSizeText.setText(FileSizeUtils.getAutoFileOrFilesSize(cachePath));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_setting);

        backText.setVisibility(View.VISIBLE);
        backText.setText("功能设置");

        aboutLayout = (RelativeLayout) findViewById(R.id.aboutus_layout);
        logoutLayout = (RelativeLayout) findViewById(R.id.logout_layout);
        welcomeLayout = (RelativeLayout) findViewById(R.id.welcome_layout);
        clearCacheLayout = (RelativeLayout) findViewById(R.id.clear_cache_layout);

        versionText = (TextView) findViewById(R.id.fs_version_text);
        versionText.setText(VersionUtils.getVersionName(this));
        cacheSizeText = (TextView) findViewById(R.id.cache_size_text);
        // The path is captured once and reused for both size readings.
        cachePath = ImageLoader.getInstance().getDiscCache().getDirectory().getAbsolutePath();

        QQ360Log.e("缓存目录为：","cache Path:"+cachePath);
        cacheSizeText.setText(FileSizeUtils.getAutoFileOrFilesSize(cachePath));


        logoutLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        welcomeLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
    }

}
