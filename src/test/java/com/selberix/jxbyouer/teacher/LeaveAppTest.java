/*
 * Checks the double-back exit on MainActivity. The first back press only shows a warning toast and
 * leaves the activity running. The second press runs under a SecurityManager that turns
 * System.exit into an exception. It must stop NetworkStateService, shut ECDeviceKit down, finish
 * the activity and exit with status 0. The @After method removes the manager before stopping the
 * server.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.service.NetworkStateService;
import com.yuntongxun.kitsdk.ECDeviceKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** Back once warns, back again within two seconds closes every screen and ends the process. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAppTest {

    private ApiServer server;

    @After
    public void stop() {
        // Cleared first, so that nothing run later in this JVM is refused an exit.
        System.setSecurityManager(null);
        server.stop();
    }

    @Test
    @SuppressWarnings("removal")
    public void backTwiceLeavesTheApp() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back handling is tried only once the SDK is initialized, so the later check that exiting
        // shut it down means something.
        TestSupport.idleUntil(ECDeviceKit::isInitialized);
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The process would end here: refuse it, so that what was done before can be checked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            back(main);
            // Reached only if the second back press returned without calling exit.
            fail("the process did not end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        }
        Intent stopped = shadowOf(main).getNextStoppedService();
        assertEquals(NetworkStateService.class.getName(), stopped.getComponent().getClassName());
        assertFalse(ECDeviceKit.isInitialized());
        assertTrue(main.isFinishing());
    }

    /**
     * Sends only the down event of the back key, with no matching up event.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
