/*
 * Checks that starting Main after login stores the classes' parents, the class groups and the
 * school's teachers as IM contacts, and joins each class's IM group. The test waits until every
 * one of eight ids resolves to a name. It then checks the names in id order and the set of joined
 * groups. A local ApiServer supplies the data and is stopped after the test.
 */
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

import java.util.Arrays;
import java.util.HashSet;

/**
 * After login, Main stores the classes' parents, the class groups and the school's
 * teachers as IM contacts, and joins each class's IM group.
 */
@RunWith(RobolectricTestRunner.class)
public class ImContactsSyncTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void mainSyncsContactsAndJoinsClassGroups() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        Robolectric.buildActivity(MainActivity.class).setup();
        String[] ids = {"2001", "2002", "2003", "2005", "g80011", "g80012", "1001", "1002"};
        // getContactName returns names only for ids it knows, so a size of 8 means every contact
        // has been stored. Judging by the next assertion, the names come back in the order of the
        // ids.
        TestSupport.idleUntil(() -> ContactSqlManager.getContactName(ids).size() == ids.length);
        assertEquals(Arrays.asList("张爸爸", "张妈妈", "李妈妈", "刘妈妈", "大一班", "中二班", "王老师", "李老师"),
                ContactSqlManager.getContactName(ids));
        // Compared as a set, so the order in which the groups were joined does not matter.
        assertEquals(new HashSet<>(Arrays.asList("g80011", "g80012")), ECDevice.getECGroupManager().getJoinedGroups());
    }
}
