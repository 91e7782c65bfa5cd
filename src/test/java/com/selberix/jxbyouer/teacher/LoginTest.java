/*
 * Covers login against a local ApiServer, which the @After method stops only if a test started
 * one. The UI tests fill phone and password through type, click login, then wait for either
 * MainActivity or an error toast. On success, AccountDataService keeps the phone and the MD5 form
 * of the password. Two further tests bypass the UI. One saves and reads the last user repeatedly
 * while watching the process's open file descriptors. The other feeds a refused login reply
 * straight to AccountApiDataParser.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.UserEntity;
import com.selberix.jxbyouer.json.dataparser.AccountApiDataParser;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The teacher logs in with phone and password; the checks before and after the request. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ApiServer server;

    @After
    public void stop() {
        // Two tests never start a server, so server may still be null here.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void phoneAndPasswordOpenHomeAndAreKept() {
        server = TestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, TestSupport.PHONE, TestSupport.PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        // The started activity appears only after the server replies, so the test waits for it
        // before next checks its type.
        TestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        TestSupport.next(login, MainActivity.class);

        assertTrue(AccountDataService.getInstance().isLogined());
        assertEquals(TestSupport.PHONE, AccountDataService.getInstance().getLastLoginPhone());
        // The kept password is the result of parseStrToMd5L16, not the plain text.
        assertEquals(MD5PasswordEncoder.parseStrToMd5L16(TestSupport.PASSWORD), AccountDataService.getInstance().getLastLoginPassword());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordKeepTheUserHere() {
        server = TestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button button = (Button) login.findViewById(R.id.login_btn);
        // An empty password disables the button. The click is still performed, and it shows the
        // password prompt toast.
        type(login, TestSupport.PHONE, "");
        assertFalse(button.isEnabled());
        button.performClick();
        assertEquals("请输入您的登录密码!", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        // After the phone field is blanked, the password field is empty too, as the assert below
        // checks. The following click then shows the phone prompt.
        type(login, TestSupport.PHONE, "999999");
        ((EditText) login.findViewById(R.id.username_et)).setText("");
        assertEquals("", ((EditText) login.findViewById(R.id.password_et)).getText().toString());
        assertFalse(button.isEnabled());
        button.performClick();
        assertEquals("请输入您的登录手机号码!", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();

        // With both fields filled, the button enables and the server rejects 999999. The test
        // waits for the error toast, then checks that no screen opened and no login was recorded.
        type(login, TestSupport.PHONE, "999999");
        assertTrue(button.isEnabled());
        button.performClick();
        TestSupport.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AccountDataService.getInstance().isLogined());
    }

    /** Saving and reading the kept user closes its files; each call used to leave one open. */
    @Test
    public void keepingTheUserLeavesNoFileOpen() {
        UserEntity user = new UserEntity();
        user.setAccount(TestSupport.PHONE);
        // Entries in /proc/self/fd are the process's open descriptors, counted once before the
        // loop.
        int open = new File("/proc/self/fd").list().length;
        // Runs 25 save-and-read rounds. If each round left a descriptor open, the count would grow
        // by 25 and exceed the allowed margin of 10.
        for (int i = 0; i < 25; i++) {
            ObjectPresistenerUtils.saveLastLoginUser(RuntimeEnvironment.getApplication(), user);
            assertEquals(TestSupport.PHONE, ObjectPresistenerUtils.readLastUserInfo(RuntimeEnvironment.getApplication()).getAccount());
        }
        assertTrue(new File("/proc/self/fd").list().length < open + 10);
    }

    /** A refused parent login whose reply has no aParam still reaches the caller. */
    @Test
    public void aRefusedParentLoginWithoutAParamIsReported() throws Exception {
        // A one-slot array lets the lambda store the response, since a captured local must be
        // effectively final.
        HttpResponseEntity[] reply = new HttpResponseEntity[1];
        // The reply has ret 3 and a msg but no aParam. reply[0] is read right after with no wait,
        // so the listener must be called before loginDataparser returns.
        AccountApiDataParser.loginDataparser(new JSONObject("{\"ret\":3,\"msg\":\"账号或密码错误\"}"), (response, data) -> reply[0] = response);
        assertEquals("账号或密码错误", reply[0].getErrorMsg());
    }

    /** Types as the user does: the phone first (which clears the password), then the password. */
    static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.username_et)).setText(phone);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
    }
}
