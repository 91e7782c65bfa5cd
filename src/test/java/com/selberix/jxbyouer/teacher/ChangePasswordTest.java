/*
 * Covers the password screen reached from the profile. A correct change finishes the screen,
 * blanks the saved password, sets the logout flag and opens login, where the new password reaches
 * MainActivity. Empty, mismatched and wrong old passwords each give their own toast. The first
 * three are refused on the device and the last by the server, and none of them starts another
 * screen.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.AlterPassWordActivity;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.UserDataActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change my password; the new one then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    private AlterPassWordActivity open() {
        TestSupport.loginAsTeacher();
        UserDataActivity data = Robolectric.buildActivity(UserDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class)).setup().get();
        data.findViewById(R.id.passwordLayout).performClick();
        return TestSupport.next(data, AlterPassWordActivity.class);
    }

    /**
     * Overwrites all three fields and presses the button, so each call is one full submission
     * independent of the previous one.
     */
    private static void fill(AlterPassWordActivity alter, String old, String pw, String pw2) {
        ((EditText) alter.findViewById(R.id.oldpasswordEditText)).setText(old);
        ((EditText) alter.findViewById(R.id.newpasswordEditText)).setText(pw);
        ((EditText) alter.findViewById(R.id.newpassword2EditText)).setText(pw2);
        alter.findViewById(R.id.changepasswordBtn).performClick();
    }

    @Test
    public void newPasswordLogsIn() {
        AlterPassWordActivity alter = open();
        fill(alter, TestSupport.PASSWORD, "654321", "654321");
        TestSupport.idleUntil(alter::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        LoginActivity login = TestSupport.next(alter, LoginActivity.class);
        // The saved password is set to an empty string rather than removed, so the null default is
        // never returned.
        assertEquals("", LocalConfigManager.readSecureString(login, "password", null));
        assertTrue(LocalConfigManager.readSecureBoolean(login, "key_of_logout_flag", false));
        ((EditText) login.findViewById(R.id.username_et)).setText(TestSupport.PHONE);
        ((EditText) login.findViewById(R.id.password_et)).setText("654321");
        login.findViewById(R.id.login_btn).performClick();
        // A successful login starts an activity; next() then checks that it is MainActivity.
        TestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        TestSupport.next(login, MainActivity.class);
    }

    @Test
    public void emptyMismatchedAndWrongPasswordsChangeNothing() {
        AlterPassWordActivity alter = open();
        fill(alter, "", "654321", "654321");
        assertEquals("请输入账号当前密码!", ShadowToast.getTextOfLatestToast());
        // Idling between submissions lets each attempt settle, so the next assertion reads the
        // next toast.
        TestSupport.idle();
        fill(alter, TestSupport.PASSWORD, "", "");
        assertEquals("请输入新密码!", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        fill(alter, TestSupport.PASSWORD, "654321", "654320");
        assertEquals("两次输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        fill(alter, "111111", "654321", "654321");
        // Only this case goes to the server, so the test waits for its toast; after the refusal no
        // activity has been started.
        TestSupport.idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(alter).getNextStartedActivity());
    }
}
