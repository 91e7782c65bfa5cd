/*
 * Exercises the 我 tab of MainActivity against a local ApiServer created with each test instance
 * and stopped after it. meTab builds home, switches to the tab and returns its list. The tests
 * read the list's children by fixed position: 0 for the profile row, 3 for help and 5 for
 * recommending. They check the name and score of server user 1001, and that feedback sent from the
 * help page lands in the server's store. They also check the share parameters ShareSDK records for
 * WeChat friends and Moments, and the two WXEntryActivity callbacks.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.activity.FeedbackActivity;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.SplashActivity;
import com.selberix.jxbyouer.teacher.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

/**
 * The 我 tab of home: my name and points, help and feedback and recommending
 * the app to WeChat friends or Moments, and WeChat's calls back into the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop()
     * shuts after the test.
     */
    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    /** Home with the 我 tab shown; its list. */
    private ListView meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles after setup and again after the tab click, so the list exists and has its children
        // before it is looked up.
        TestSupport.idle();
        main.findViewById(R.id.tab_my_page).performClick();
        TestSupport.idle();
        return (ListView) main.findViewById(R.id.more_list);
    }

    @Test
    public void showsMyNameAndTheServersPoints() {
        TestSupport.loginAsTeacher();
        synchronized (server.store) {
            // The score is set on the server before home is built, so the 135 shown must come from
            // a server reply.
            server.store.users.get(1001L).score = 135;
        }
        ListView list = meTab();
        View me = list.getChildAt(0);
        assertEquals("王老师", ((TextView) me.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("我的积分:135", ((TextView) me.findViewById(R.id.scoreTextView)).getText().toString());
    }

    @Test
    public void feedbackFromTheHelpPageIsStored() {
        TestSupport.loginAsTeacher();
        ListView list = meTab();
        // Row 3 opens the help page in WebViewActivity, whose loaded URL is then checked.
        list.performItemClick(list.getChildAt(3), 3, 3);
        WebViewActivity help = TestSupport.next((android.app.Activity) list.getContext(), WebViewActivity.class);
        assertEquals("http://api.vendor.example/web/app/help/index.do",
                shadowOf((android.webkit.WebView) help.findViewById(R.id.web_agreement)).getLastLoadedUrl());
        help.rightText.performClick();
        FeedbackActivity feedback = TestSupport.next(help, FeedbackActivity.class);
        feedback.rightText.performClick();
        // An empty send is refused with a prompt toast and leaves the screen open.
        assertEquals("请输入反馈的内容", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        // A layout check: the send text's left edge must lie to the right of the back text's right
        // edge, so the two do not overlap.
        assertTrue("发送 stands clear of 返回", feedback.rightText.getLeft() > feedback.backText.getRight());
        ((EditText) feedback.findViewById(R.id.back_et)).setText("希望增加班级视频");
        ((EditText) feedback.findViewById(R.id.phone_et)).setText("13900000001");
        // With content and phone filled, send closes the screen after a thanks toast.
        feedback.rightText.performClick();
        TestSupport.idleUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            // Taking the first value is enough, because the next line requires exactly one
            // feedback.
            Store.Feedback stored = server.store.feedbacks.values().iterator().next();
            assertEquals(1, server.store.feedbacks.size());
            // The uid is the logged-in teacher, 1001, the same user whose score the first test
            // reads.
            assertEquals(1001L, stored.uid);
            assertEquals("希望增加班级视频", stored.content);
            assertEquals("13900000001", stored.phone);
        }
    }

    @Test
    public void recommendingSharesTheDownloadPageToWeChat() {
        TestSupport.loginAsTeacher();
        ListView list = meTab();
        // Row 5 opens a dialog holding the WeChat and Moments targets.
        list.performItemClick(list.getChildAt(5), 5, 5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.weixin).performClick();
        // Picking a target closes the dialog.
        assertFalse(dialog.isShowing());
        Map<String, Object> shared = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().toMap();
        assertEquals("推荐家园宝幼儿园版", shared.get("title"));
        assertEquals("http://api.vendor.example/app/", shared.get("url"));
        assertEquals(4, shared.get("shareType"));
        assertNotNull(shared.get("imageData"));

        // The dialog is opened again because the first pick dismissed it.
        list.performItemClick(list.getChildAt(5), 5, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.weiwinCircle).performClick();
        // Moments must receive the same text as the friends share.
        assertEquals(shared.get("text"), ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams().toMap().get("text"));
    }

    @Test
    public void weChatsCallbackOpensTheAppOrShowsItsMessage() {
        // Needs no login or server data; only the two WeChat callbacks are checked.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        // A request message from WeChat opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        WXMediaMessage message = new WXMediaMessage();
        WXAppExtendObject app = new WXAppExtendObject();
        app.extInfo = "家园宝邀请";
        message.mediaObject = app;
        // A shown message whose media object is a WXAppExtendObject toasts that object's extInfo.
        entry.onShowMessageFromWXReq(message);
        assertEquals("家园宝邀请", ShadowToast.getTextOfLatestToast());
    }
}
