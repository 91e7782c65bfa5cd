/*
 * Walks the change of login phone from the profile screen to UpdateLoginPhoneActivity. A malformed
 * number is refused on the device and cleared, and the logged-in teacher's own phone is refused by
 * the server. A new number gets an SMS code, which the test reads straight from the store. A wrong
 * code is refused; the right one finishes the screen, opens login prefilled with the new phone,
 * moves user 1001 to it and sets the logout flag.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.UpdateLoginPhoneActivity;
import com.selberix.jxbyouer.teacher.activity.UserDataActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change my login phone with an SMS code; then log in again with the new phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPhoneTest {

    /**
     * Not TestSupport.PHONE, so the code request for it is expected to succeed.
     */
    private static final String NEW_PHONE = "13900000009";
    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void smsCodeMovesTheAccountToTheNewPhone() {
        TestSupport.loginAsTeacher();
        UserDataActivity data = Robolectric.buildActivity(UserDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class)).setup().get();
        data.findViewById(R.id.phoneLayout).performClick();
        UpdateLoginPhoneActivity update = TestSupport.next(data, UpdateLoginPhoneActivity.class);
        EditText phone = (EditText) update.findViewById(R.id.phoneEditText);

        // Seven digits fail the format check, which shows a toast and clears the field.
        phone.setText("1390000");
        update.findViewById(R.id.getAuthcodeBtn).performClick();
        assertEquals("您输入的手机号码格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", phone.getText().toString());
        // TestSupport.PHONE is the logged-in account's own phone, so the server must answer that
        // it is already bound.
        phone.setText(TestSupport.PHONE);
        update.findViewById(R.id.getAuthcodeBtn).performClick();
        TestSupport.idleUntil(() -> "该手机号码已绑定账号".equals(ShadowToast.getTextOfLatestToast()));

        phone.setText(NEW_PHONE);
        update.findViewById(R.id.getAuthcodeBtn).performClick();
        // The code request has succeeded once the store holds a code for the new phone and the
        // phone field has been disabled.
        TestSupport.idleUntil(() -> server.store.smsCode(NEW_PHONE) != null && !phone.isEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码已经通过短信发送到您手机中"));

        EditText code = (EditText) update.findViewById(R.id.authCodeEditText);
        // Appending a digit gives a code that cannot equal the stored one.
        code.setText(server.store.smsCode(NEW_PHONE) + "1");
        update.findViewById(R.id.submitBtn).performClick();
        TestSupport.idleUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(server.store.smsCode(NEW_PHONE));
        update.findViewById(R.id.submitBtn).performClick();
        TestSupport.idleUntil(update::isFinishing);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        LoginActivity login = TestSupport.next(update, LoginActivity.class);
        assertEquals(NEW_PHONE, ((EditText) login.findViewById(R.id.username_et)).getText().toString());
        assertEquals(1001L, server.store.userByPhone(NEW_PHONE).id);
        // The logout flag is read from secure config through the finishing screen's context.
        assertTrue(LocalConfigManager.readSecureBoolean(update, "key_of_logout_flag", false));
    }
}
