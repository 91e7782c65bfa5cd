/*
 * Hosts the main tabbed screen after login. onCreate starts NetworkStateService, wires the tab
 * views and title bar, asks the server about a newer version, builds a three-page ViewPager, makes
 * sure a user session exists and registers a broadcast receiver. showUpdateDialog,
 * showDownloadDialog and installApk form the update path: a prompt, then a non-cancelable progress
 * dialog around an HTTP download to apkPath, then handing the file to the package installer. Two
 * back presses within two seconds stop the service, log out of the IM kit and end the process.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.adapter.FragAdapter;
import com.selberix.jxbyouer.api.manager.AppApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.VersionUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.Tb_Version;
import com.selberix.jxbyouer.teacher.DataInitService;
import com.selberix.jxbyouer.teacher.R;
import com.selberix.jxbyouer.teacher.fragment.ImFragment;
import com.selberix.jxbyouer.teacher.fragment.MoreFragment;
import com.selberix.jxbyouer.teacher.fragment.TaskFragment;
import com.selberix.jxbyouer.teacher.service.NetworkStateService;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.core.SDKCoreHelper;
import com.yuntongxun.kitsdk.fragment.ConversationListFragment;
import com.yuntongxun.kitsdk.utils.ECNotificationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, ConversationListFragment.OnUpdateMsgUnreadCountsListener {
    private ViewPager viewPager;
    private TextView taskTab, imTab, mineTab, moreTab;
    private ImageButton postAlbumButton;
    private ImageView badgeAnchor;
    private BadgeView badgeView;
    private FragAdapter pagerAdapter;
    private KickOffReceiver sessionStateReceiver;
    private Intent serviceIntent;
    /**
     * Path of the downloaded update package, read by showDownloadDialog, downloadApk and
     * installApk; it starts empty.
     */
    static String apkPath = "";
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Zero means none yet,
     * so the first press always shows the toast.
     */
    private long lastBackPressTime = 0;

    /**
     * showUpdateDialog and downloadApk both dereference this, so it must be set before either
     * runs.
     */
    Tb_Version updateInfo;
    Dialog downloadDialog;
    ProgressBar downloadProgressBar;
    TextView downloadProgressText;
    Handler handler = new UpdateDownloadHandler(this);
    int progressValue;

    // Binds the logged-in user id as the JPush alias
    private void setPushAlias() {
        String uid = AccountDataService.getInstance().getLoginUserid();
        JPushInterface.setAlias(this, uid, new PushAliasCallback(this));
    }

    final void selectTab(int index) {
        // Each label is selected and coloured with the highlight colour only when index equals its
        // position, so index 1 selects imTab alone. An index outside 0 to 2 leaves all three grey.
        taskTab.setSelected(index == 0);
        imTab.setSelected(index == 1);
        mineTab.setSelected(index == 2);
        taskTab.setTextColor(index == 0 ? 0xFFFF5B00 : 0xFF666666);
        imTab.setTextColor(index == 1 ? 0xFFFF5B00 : 0xFF666666);
        mineTab.setTextColor(index == 2 ? 0xFFFF5B00 : 0xFF666666);
    }

    // Sets up the tab pages
    private void initTabPages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskFragment());
        fragments.add(new ImFragment());
        fragments.add(new MoreFragment());
        // A limit of 3 with three pages keeps every fragment alive instead of recreating it on
        // swipes.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        selectTab((0));
        // The listener is set after setCurrentItem(0), so the initial selection does not go
        // through it.
        viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
    }

    private void updateUploadIndicator() {
        ForUploadEntity.UploadStatus status = UploadImageManager.shartInstance().getUploadStatus();
        // The uploading state shows an animated icon on the right title-bar button, a failed
        // upload shows a failure icon, and any other status hides the button.
        if(status == ForUploadEntity.UploadStatus.UploadStatusUploading) {
            rightButton.setVisibility(View.VISIBLE);
            // The cast below relies on this resource being an animation list, and setImageResource
            // must come first so getDrawable returns it.
            rightButton.setImageResource(R.drawable.nav_loading3_anim);
            ((AnimationDrawable) rightButton.getDrawable()).start();
        } else if(status == ForUploadEntity.UploadStatus.UploadStatusFail) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageResource(R.drawable.nav_icon_loadfail3);
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    final void checkLoginState() {
        // With a live session the IM kit and delayed task start at once. Otherwise a login with
        // the saved user is attempted and MainLoginResponseListener gets the result.
        if (AccountDataService.getInstance().isLogined()) {
            initAfterLogin();
        } else {
            AccountDataService.loginLastLoginuser(true, new MainLoginResponseListener(this));
        }
    }

    final void initAfterLogin() {
        initEcDevice();
        scheduleDelayedStart();
    }

    private void scheduleDelayedStart() {
        // A new Handler binds to the calling thread's looper, so the task runs on that thread
        // about one second later.
        new Handler().postDelayed(new WifiUploadRestartTask(this), 1000L);
    }

    final void showReloginDialog() {
        AlertPromptManager.getInstance().showAlertOKDialog(MainActivity.this, "提示", "身份验证失败，请重新登录", new ExitDialogListener(this));
    }

    final void gotoLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen, so leaving the login screen does not return here.
        this.finish();
    }

    @Override
    public void OnUpdateMsgUnreadCounts() {
    }

    // 初始化第三方
    private void initEcDevice() {
        // The guard makes repeated calls, such as the one in every onResume, do nothing once the
        // kit is set up.
        if (!ECDeviceKit.isInitialized()) {
            QQ360Log.e("tag", "ecDeviceKit not initialize");
            ECDeviceKit.init(AccountDataService.getInstance().getLoginUserid(), getApplicationContext(), SDKCoreHelper.getInstance());
        }
    }

    private void initBadgeView() {
        badgeView = new BadgeView(this, badgeAnchor);
        badgeView.setBadgePosition(2);
        badgeView.setBadgeMargin(10);
        afterBadgeInit();
    }

    private void afterBadgeInit() {
    }

    private void checkVersion() {
        // getLoginUserEntity() is dereferenced directly, so a stored user entity must exist when
        // onCreate calls this.
        AppApiManager.version(AccountDataService.getInstance().getLoginUserEntity().getUid() + "", VersionUtils.getVersionCode(this), 1, new VersionCheckListener(this));
    }

    final void showUpdateDialog() {
        AlertPromptManager.getInstance().showAlertDialogWithText(this, "发现新版本", updateInfo.getUpdateDesc(), "以后再说", "立即更新", new ApkDownloadConfirmListener(this));
    }

    final void showDownloadDialog() {
        File file = new File(apkPath);
        downloadDialog = new Dialog(this, R.style.dialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_download, null);
        downloadProgressBar = (ProgressBar) view.findViewById(R.id.download_progressbar);
        downloadProgressText = (TextView) view.findViewById(R.id.tv_download_progress_text);
        downloadDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back presses and outside taps cannot close the dialog. The progress bar and text sit in
        // fields so they stay reachable after this method returns.
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        downloadApk();
    }

    private void downloadApk() {
        File file = new File(apkPath);
        AsyncHttpClient ahc = new AsyncHttpClient();
        // The request is asynchronous, so this returns before any data arrives; the handler
        // receives the target File built from apkPath.
        ahc.get(updateInfo.getDownloadurl(), new ApkDownloadResponseHandler(this, file));
    }

    final void installApk() {
        final File file = new File(apkPath);
        // A missing file makes this a no-op. NEW_TASK lets the installer start as its own task.
        if (file.exists()) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    private void registerSessionStateReceiver() {
        this.sessionStateReceiver = new KickOffReceiver(this);
        IntentFilter kickOffFilter = new IntentFilter();
        // Eight actions go to the one KickOffReceiver: two with the IM kit's prefix and six with
        // the app's own prefix. onDestroy unregisters it.
        kickOffFilter.addAction("com.yuntongxun.Intent_ACTION_KICK_OFF_OK");
        kickOffFilter.addAction("com.yuntongxun.Intent_ACTION_KICK_OFF_CANCEL");
        kickOffFilter.addAction("com.selberix.jxb.auto.reconnecting");
        kickOffFilter.addAction("com.selberix.jxb.dis.connection");
        kickOffFilter.addAction("com.selberix.jxb.crush.down.line");
        kickOffFilter.addAction("com.selberix.jxb.apply.class");
        kickOffFilter.addAction("com.selberix.jxb.upload.upload.statuschange");

        kickOffFilter.addAction("com.selberix.jxb.update.network.status");
        MainActivity.this.registerReceiver(sessionStateReceiver, kickOffFilter);

    }

    private void logoutEcDevice() {
        if (ECDeviceKit.isInitialized()) {
            ECDeviceKit.logout(new MainLogoutListener(this));
        }
    }

    public void exit() {
        // Example: with lastBackPressTime 0, a press at 10000 ms gives a difference of 10000,
        // which exceeds 2000, so the toast shows and 10000 is stored. A press at 11500 gives 1500
        // and exits.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Stopping the service and the IM logout come before finishing every activity, because
            // System.exit ends the process at once.
            if (serviceIntent != null) {
                stopService(serviceIntent);
            }
            logoutEcDevice();
            ActivityHelper.getInstance().finishAllActivity();
            System.exit(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The task and mine tabs show a title and hide the right button, right text and
        // ll_titlebar. The IM tab instead shows ll_titlebar and hides the title. post_album opens
        // PostClassAlbumsActivity, and any other id, including tab_morn, is ignored.
        switch (v.getId()) {
            case R.id.tab_home:
                titleText.setVisibility(View.VISIBLE);
                titleText.setText("任务");
                viewPager.setCurrentItem(0);
                rightButton.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                ll_titlebar.setVisibility(View.GONE);
                break;
            case R.id.tab_im_page:
                ll_titlebar.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
                rightText.setVisibility(View.GONE);
                break;
            case R.id.tab_my_page:
                titleText.setVisibility(View.VISIBLE);
                titleText.setText("我");
                viewPager.setCurrentItem(2);
                rightButton.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                ll_titlebar.setVisibility(View.GONE);
                break;
            case R.id.post_album:
                Intent intent = new Intent(this, PostClassAlbumsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        UmengUpdateAgent.setUpdateCheckConfig(false);
        UmengUpdateAgent.update(this);

        Constant.versionCode = Integer.valueOf(VersionUtils.getVersionCode(this));
        serviceIntent = new Intent(this, NetworkStateService.class);
        startService(serviceIntent);
        rightText.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        titleText.setVisibility(View.VISIBLE);
        titleText.setText("任务");

        backText.setVisibility(View.GONE);
        // Injection and the findViewById calls below need setContentView to have run; the
        // listeners need these views.
        ButterKnife.inject(this);

        this.viewPager = (ViewPager) this.findViewById(R.id.main_view_pager);
        taskTab = (TextView) this.findViewById(R.id.tab_home);
        imTab = (TextView) this.findViewById(R.id.tab_im_page);
        moreTab = (TextView) this.findViewById(R.id.tab_morn);
        mineTab = (TextView) this.findViewById(R.id.tab_my_page);
        postAlbumButton = (ImageButton) this.findViewById(R.id.post_album);
        badgeAnchor = (ImageView) this.findViewById(R.id.im_badge_anchor);

        taskTab.setOnClickListener(this);
        imTab.setOnClickListener(this);
        moreTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        postAlbumButton.setOnClickListener(this);
        rightButton.setOnClickListener(new UploadButtonClickListener(this));
        // initBadgeView needs badgeAnchor, and initTabPages needs viewPager and the tab views, so
        // both follow the lookups.
        checkVersion();
        initBadgeView();
        initTabPages();
        checkLoginState();
        //友盟统计启动
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        setPushAlias();
        DataInitService.getInstance().init();
        registerSessionStateReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null if onCreate never reached registerSessionStateReceiver, and
        // unregistering a receiver that was never registered throws.
        if (sessionStateReceiver != null) {
            unregisterReceiver(sessionStateReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isLand = false;
        // Back goes to exit() and returns false without calling super, so Activity.onKeyDown never
        // sees it. Other keys return super's result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            isLand = super.onKeyDown(keyCode, event);
        }
        return isLand;
    }

    /**
     * 清除通知中心消息
     */
    @Override
    protected void onResume() {

        super.onResume();
        // Clears notifications from both the IM kit and JPush, refreshes the upload indicator for
        // a status that may have changed while paused, and retries IM kit init.
        ECNotificationManager.getInstance().forceCancelNotification();

        JPushInterface.clearAllNotifications(this);
        updateUploadIndicator();
        initEcDevice();
    }


}
