/*
 * Tests the forgotten-password screen against the local ApiServer. The first test gets an SMS
 * code, resets the password, then logs in with the new password. The second test covers the
 * refusals for an empty, malformed or unregistered phone, a missing code and a wrong code. The
 * code is read back from the server's Store through smsCode, which is why the reset needs the
 * running server. getCode clears earlier toasts before each request, so an old toast cannot be
 * taken for the answer.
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
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ForgetPasswordActivity;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is reset with an SMS code, and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void smsCodeResetsThePasswordAndTheNewOneLogsIn() {
        // The password is reset through the server started here, and @After stops it.
        server = TestSupport.server();
        // This phone has logged in before, so its password is stored.
        TestSupport.loginAsTeacher();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_password_btn).performClick();
        ForgetPasswordActivity forget = TestSupport.next(login, ForgetPasswordActivity.class);
        // The same button is watched below for its countdown text and its clickable state.
        Button getCode = (Button) forget.findViewById(R.id.forget_get_authcode_btn);
        text(forget, R.id.forget_phone_number, TestSupport.PHONE);
        getCode.performClick();
        // Once the code is requested, the button shows a countdown ending in 秒后重新获取 and cannot be
        // clicked, and focus moves to the code field.
        TestSupport.idleUntil(() -> getCode.getText().toString().endsWith("秒后重新获取"));
        assertFalse(getCode.isClickable());
        assertTrue(forget.findViewById(R.id.forget_authcode_text).hasFocus());

        // smsCode returns the code the server issued for this phone, so the test enters exactly
        // what an SMS would have carried.
        text(forget, R.id.forget_authcode_text, server.store.smsCode(TestSupport.PHONE));
        text(forget, R.id.forget_password_text, "654321");
        forget.findViewById(R.id.forget_changed_password_btn).performClick();
        TestSupport.idleUntil(() -> forget.isFinishing());
        assertEquals("密码修改成功，请重新登录.", ShadowToast.getTextOfLatestToast());

        LoginActivity again = TestSupport.next(forget, LoginActivity.class);
        // Reset stores an empty password and sets the logout flag. The defaults passed here (null
        // and false) differ from those values, so the assertions show both were really written.
        assertEquals("", LocalConfigManager.readSecureString(again, "password", null));
        assertTrue(LocalConfigManager.readSecureBoolean(again, "key_of_logout_flag", false));
        LoginTest.type(again, TestSupport.PHONE, "654321");
        again.findViewById(R.id.login_btn).performClick();
        // The test waits until some activity has been started, then TestSupport.next requires that
        // it is Main.
        TestSupport.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        TestSupport.next(again, MainActivity.class);
    }

    @Test
    public void aMissingBadOrUnknownPhoneAndAWrongCodeAreRefused() {
        server = TestSupport.server();
        // No login is needed here: the screen is built directly and only talks to the server.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        assertEquals("请输入您的登录手机号码!", getCode(forget, ""));
        // A number of ten digits is refused for its format, and the field is then emptied, as the
        // next assertion shows.
        assertEquals("您输入的手机号码格式不正确，请重新输入", getCode(forget, "1390000000"));
        assertEquals("", ((EditText) forget.findViewById(R.id.forget_phone_number)).getText().toString());
        assertEquals("您的手机号码还没有注册，请填写正确的号码。", getCode(forget, "13911112222"));
        // A phone with no account gets no code stored, so smsCode returns null.
        assertNull(server.store.smsCode("13911112222"));

        text(forget, R.id.forget_phone_number, TestSupport.PHONE);
        // A missing code is refused at once with a toast, before any request, so the assertion
        // needs no idling.
        forget.findViewById(R.id.forget_changed_password_btn).performClick();
        assertEquals("请输入您手机短信收到的验证码!", ShadowToast.getTextOfLatestToast());
        // Letting pending work finish keeps it apart from the next attempt's toast.
        TestSupport.idle();
        text(forget, R.id.forget_authcode_text, "000000");
        text(forget, R.id.forget_password_text, "654321");
        forget.findViewById(R.id.forget_changed_password_btn).performClick();
        // 000000 is not the issued code, so the server refuses it and the screen stays open.
        TestSupport.idleUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    /** Asks for a code for this phone; the message the user then sees. */
    private static String getCode(ForgetPasswordActivity forget, String phone) {
        // Resetting first makes the wait below end only on the toast that this request produces.
        ShadowToast.reset();
        text(forget, R.id.forget_phone_number, phone);
        forget.findViewById(R.id.forget_get_authcode_btn).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Replaces the text of one of the screen's EditTexts.
     */
    private static void text(ForgetPasswordActivity forget, int id, String text) {
        ((EditText) forget.findViewById(id)).setText(text);
    }
}
