/*
 * Checks the application's start-up and the splash screen's routing. Once the server is started,
 * the four working folders named in Constant must already exist. Three fresh splash launches, each
 * idled past its delay, then open the guide, the login screen, and home after the teacher logs in.
 * The order matters: the second launch goes to login with nothing else changed, so the first
 * launch must have stored that the guide was seen.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.SplashActivity;
import com.selberix.jxbyouer.teacher.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * The application's start makes the working folders; the launcher routes a first run to the
 * guide, a stored login home, everyone else to login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void splashRoutesByTheStoredFlags() {
        server = TestSupport.server();
        // The folders are checked before any activity is built, so the application's own start
        // must have created them.
        for (String path : new String[]{Constant.Image_Path, Constant.Audio_Path, Constant.File_Path, Constant.Cache_Path}) {
            assertTrue(path, new File(path).isDirectory());
        }
        TestSupport.next(splash(), WelcomeActivity.class);
        TestSupport.next(splash(), LoginActivity.class);
        TestSupport.loginAsTeacher();
        TestSupport.next(splash(), MainActivity.class);
    }

    /** A fresh launch, after the splash delay. */
    private static Activity splash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of main-looper time lets the splash's delayed step run. The splash must
        // finish itself once it has routed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return splash;
    }
}
