/*
 * Tests logout from the settings screen through the logout helper, which opens settings, clicks
 * the logout row and confirms the prompt. Online, the test waits for settings to finish, then
 * checks the stored user is gone and ECDeviceKit is shut down. It then checks that the login
 * screen opens with the phone filled in and logs in again without typing. Offline, with no active
 * network, settings is already finishing when the helper returns and still leads to login.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.FunctionSettingActivity;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.yuntongxun.kitsdk.ECDeviceKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging out from settings, online and offline, leaves for a login screen that logs in again. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private ApiServer server;

    @After
    public void stop() {
        // Each test starts the server as its first step, so unlike LoginTest no null check is
        // made.
        server.stop();
    }

    @Test
    public void logoutEndsTheSessionAndLoginOpensFilledIn() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        FunctionSettingActivity settings = logout();
        // Waits until settings finishes before the cleared session is checked.
        TestSupport.idleUntil(settings::isFinishing);
        assertNull(AccountDataService.getInstance().getLoginUserEntity());
        assertFalse(ECDeviceKit.isInitialized());
        LoginActivity login = TestSupport.next(settings, LoginActivity.class);

        assertEquals(TestSupport.PHONE, ((EditText) login.findViewById(R.id.username_et)).getText().toString());
        // Login is clicked without typing anything, and it must still reach MainActivity as the
        // same user.
        login.findViewById(R.id.login_btn).performClick();
        TestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        TestSupport.next(login, MainActivity.class);
        assertEquals(TestSupport.PHONE, AccountDataService.getInstance().getLoginUserEntity().getPhone());
    }

    @Test
    public void offlineLogoutStillLeavesForLogin() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        FunctionSettingActivity settings = logout();
        // Checked at once with no wait: offline, settings has already finished by the end of the
        // helper's idle.
        assertTrue(settings.isFinishing());
        TestSupport.next(settings, LoginActivity.class);
    }

    /** Settings, 退出登录, then 马上退出 in the prompt. */
    private static FunctionSettingActivity logout() {
        FunctionSettingActivity settings = SettingsTest.openSettings();
        settings.findViewById(R.id.logout_layout).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认注销当前账号?", shadowOf(ask).getMessage());
        // Confirming the prompt and idling is the step both tests share before their own checks.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        return settings;
    }
}
