/*
 * Checks the update flow MainActivity starts. With the store's version raised to 2, a dialog shows
 * the update description. Confirming it downloads the package and starts a VIEW intent of the
 * package-archive type, whose file must match the server's package byte for byte. With the version
 * left alone, no dialog appears.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Home checks the store's version; a newer one is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * JUnit builds a new instance for each test, so this field initialiser gives every test its
     * own server.
     */
    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // The version fields are set under the store's lock before login and launch, so the very
        // first check already sees version 2.
        synchronized (server.store) {
            server.store.version.versionNo = 2;
            server.store.version.updateDesc = "修复若干问题";
        }
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Peeking leaves the intent queued for the getNextStartedActivity call below. The wait
        // ends only when the next started activity is a VIEW.
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream in = new URL(server.base + "/app/teacher-1.0.apk").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        }
    }

    @Test
    public void sameVersionAsksNothing() {
        TestSupport.loginAsTeacher();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
