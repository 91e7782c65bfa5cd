/*
 * Checks that an album upload which failed offline makes the home screen's right title-bar button
 * visible. Once Wi-Fi is back and the server is restarted, following that button to UploadActivity
 * leads to the upload being run until the server holds the album. The helpers come from
 * UploadTasksTest and TestSupport.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selberix.jxbyouer.common.activity.UploadActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A failed upload shows on the home title bar, and on Wi-Fi the home screen resumes it. */
@RunWith(RobolectricTestRunner.class)
public class UploadResumeTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheFailureAndResumesOnWifi() throws Exception {
        server = TestSupport.server();
        // Logging in needs the server up; it is stopped right after so the queued upload cannot
        // reach it.
        TestSupport.loginAsTeacher();
        server.stop();
        UploadTasksTest.failOffline("续传的相册", 12);
        UploadTasksTest.network(true);
        // The field takes the new server so tearDown stops this one.
        server = TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.rightButton.getVisibility());
        main.rightButton.performClick();
        TestSupport.next(main, UploadActivity.class);
        TestSupport.idle();
        TestSupport.idle();
        // The resumed upload is only recorded as a started service; running it here does what the
        // system would.
        UploadTasksTest.runStartedService();
        assertTrue(UploadTasksTest.posted(server, 12, "续传的相册"));
    }
}
