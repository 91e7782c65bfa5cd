package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.server.ApiServer;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the API stand-in pointed at by the app, waiting on the main looper for
 * loopj's callbacks, the teacher's login through the app's own service, and following the screen
 * an activity starts. Surefire runs each test class in a JVM of its own, so the app's singletons
 * start fresh per class.
 */
public final class TestSupport {

    /** The seeded teacher (README). */
    public static final String PHONE = "13900000001", PASSWORD = "123456";

    private TestSupport() {
    }

    /** Runs the main looper, letting background work land, until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition never held");
    }

    /** Runs the main looper for a while, so that posted work and pending replies are handled. */
    public static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seeded teacher in through AccountDataService, as LoginActivity does. */
    public static void loginAsTeacher() {
        final HttpResponseEntity[] reply = new HttpResponseEntity[1];
        AccountDataService.loginteacher(PHONE, PASSWORD, (response, result) -> reply[0] = response);
        idleUntil(() -> reply[0] != null);
        assertTrue(AccountDataService.getInstance().isLogined());
    }

    /** The activity that {@code from} started last, created and resumed with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the steps while the API stand-in refuses every request, as it does a wrong signature. */
    public static void refused(Runnable steps) {
        String key = ApiServer.seckey;
        ApiServer.seckey = "refused";
        try {
            steps.run();
        } finally {
            ApiServer.seckey = key;
        }
    }

    /** Starts the API stand-in on a free port and points the app at it. */
    public static ApiServer server() {
        return ApiServer.start();
    }
}
