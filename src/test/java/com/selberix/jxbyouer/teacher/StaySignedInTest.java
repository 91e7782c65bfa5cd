/*
 * Drives the home screen's recovery of a session. With the stored login kept and the in-memory
 * flag cleared, building MainActivity must log in again and bring up IM under the same user id.
 * kickOff() feeds the IM helper a failed connection and returns the prompt that appears. The
 * prompt's positive button logs in again and its negative one sends the user to LoginActivity. The
 * second test changes the password on the server first, so the positive button's login fails and a
 * second dialog leads to login.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.core.SDKCoreHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Home logs in again with the stored credentials and logs in to IM; when IM reports the
 * account logged in elsewhere, the user logs in again or leaves to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StaySignedInTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeLogsInAgainAndAnswersAKickOff() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // The next start: the stored login remains, nothing in memory says logged in.
        AccountDataService.getInstance().setLogined(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both conditions are awaited together because the login reply and IM initialisation
        // arrive separately. The IM user id must then equal the account's login user id.
        TestSupport.idleUntil(() -> AccountDataService.getInstance().isLogined() && ECDeviceKit.isInitialized());
        assertEquals(AccountDataService.getInstance().getLoginUserid(), ECDeviceKit.getInstance().getUserId());

        AlertDialog kicked = kickOff();
        assertEquals("您的账号已在其他地方登录，请注意您的账号安全", shadowOf(kicked).getMessage());
        // The kick-off clears the logged-in flag before the user has answered the prompt.
        assertFalse(AccountDataService.getInstance().isLogined());
        kicked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must restore the login on its own, since no other step here sets the
        // flag.
        TestSupport.idleUntil(() -> AccountDataService.getInstance().isLogined());

        kickOff().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        // next() asserts that LoginActivity was started from home, and home must also finish.
        TestSupport.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRefusedLoginAfterAKickOffSendsTheUserToLogin() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Meanwhile the password is changed on another phone.
        String old = MD5PasswordEncoder.parseStrToMd5L16(TestSupport.PASSWORD), changed = MD5PasswordEncoder.parseStrToMd5L16("654321");
        HttpResponseEntity[] reply = new HttpResponseEntity[1];
        // The change goes through the app's own API manager, with both passwords encoded by
        // MD5PasswordEncoder, so the stored credentials no longer match the server. The test waits
        // only for a reply, not for its outcome.
        AccountApiManager.update_password(AccountDataService.getInstance().getLoginUserid(), old, changed, changed, (r, v) -> reply[0] = r);
        TestSupport.idleUntil(() -> reply[0] != null);

        kickOff().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The re-login with the old password is refused. The latest dialog is polled until it
        // carries the authentication-failure message, then its positive button is pressed.
        TestSupport.idleUntil(() -> "身份验证失败，请重新登录".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        TestSupport.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    /** IM reports the account logged in on another device; the screen's prompt shows. */
    private static AlertDialog kickOff() {
        // Calls the IM helper's connection-state callback directly with a failed state and an
        // error, then idles so the screen's prompt can show.
        SDKCoreHelper.getInstance().onConnectState(ECDevice.ECConnectState.CONNECT_FAILED, new ECError(175004));
        TestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
