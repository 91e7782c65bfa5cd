/*
 * Tests the name edit screen reached from the profile's name row. A new name must be saved on the
 * server, in the logged-in user kept by AccountDataService, and announced by the user-info
 * broadcast. An empty name is refused on the device with a single toast and leaves the stored name
 * unchanged.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.AlterNameActivity;
import com.selberix.jxbyouer.teacher.activity.UserDataActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change my name from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNameTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, stopped in
     * stop().
     */
    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Logs in and opens AlterNameActivity through UserDataActivity's name row, as a user does, so
     * the field starts with the current name.
     */
    private AlterNameActivity open() {
        TestSupport.loginAsTeacher();
        UserDataActivity data = Robolectric.buildActivity(UserDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class)).setup().get();
        data.findViewById(R.id.nameLayout).performClick();
        return TestSupport.next(data, AlterNameActivity.class);
    }

    @Test
    public void newNameIsStoredAndShown() {
        AlterNameActivity alter = open();
        EditText name = (EditText) alter.findViewById(R.id.et_update_nick);
        // The field is prefilled with user 1001's seeded name.
        assertEquals("王老师", name.getText().toString());
        name.setText("王丽老师");
        alter.findViewById(R.id.btn_update_nick).performClick();
        TestSupport.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            assertEquals("王丽老师", server.store.users.get(1001L).username);
        }
        // The local copy of the user must change as well as the server's.
        assertEquals("王丽老师", AccountDataService.getInstance().getLoginUserEntity().getUsername());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.selberix.jxb.update.user.info".equals(i.getAction())));
    }

    @Test
    public void emptyNameIsNotSent() {
        AlterNameActivity alter = open();
        ((EditText) alter.findViewById(R.id.et_update_nick)).setText("");
        alter.findViewById(R.id.btn_update_nick).performClick();
        assertEquals("请输入您的名字!", ShadowToast.getTextOfLatestToast());
        // Idling and then finding only one toast shows that no server reply followed the local
        // refusal.
        TestSupport.idle();
        assertEquals(1, ShadowToast.shownToastCount());
        synchronized (server.store) {
            assertEquals("王老师", server.store.users.get(1001L).username);
        }
    }
}
