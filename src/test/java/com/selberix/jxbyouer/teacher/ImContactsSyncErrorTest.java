package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The error path of the contacts sync: a class the server no longer knows is told in a toast and neither stored nor
 * joined, while the teacher's other class still is.
 */
@RunWith(RobolectricTestRunner.class)
public class ImContactsSyncErrorTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void refusedClassIsToldAndSkipped() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        synchronized (server.store) {
            server.store.classes.remove(12L);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        String[] ids = {"2001", "2002", "2003", "g80011", "1002"};
        TestSupport.idleUntil(() -> ContactSqlManager.getContactName(ids).size() == ids.length);
        TestSupport.idle();
        assertEquals("班级不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), ContactSqlManager.getContactName(new String[]{"2005", "g80012"}));
        assertEquals("[g80011]", ECDevice.getECGroupManager().getJoinedGroups().toString());
    }
}
