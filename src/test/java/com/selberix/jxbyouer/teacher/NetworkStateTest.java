/*
 * Checks the connectivity relay around NetworkStateService. MainActivity must start the service.
 * While the service exists, each CONNECTIVITY_ACTION broadcast must yield a status broadcast whose
 * network extra says whether a network is active. Robolectric only records the start, so the test
 * builds the service by hand from the recorded intent. After destroy, a further connectivity
 * change must add no status broadcast.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.service.NetworkStateService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The home screen starts NetworkStateService, whose receiver turns each connectivity
 * change into the app's network status broadcast, until the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    /**
     * The action of the app's status broadcast; statuses filters the recorded broadcasts by it.
     */
    private static final String STATUS = "com.selberix.jxb.update.network.status";
    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void connectivityChangesAreRebroadcastWhileTheServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.loginAsTeacher();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Intent started;
        // Home may start other services first, so recorded starts are read until the one for
        // NetworkStateService comes up.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(NetworkStateService.class.getName()));
        // create() runs the service's onCreate, after which connectivity broadcasts are expected
        // to be relayed.
        ServiceController<NetworkStateService> service = Robolectric.buildService(NetworkStateService.class, started).create();

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle();
        // The shadow network is active by default, so the first relay must carry true.
        assertTrue(last().getBooleanExtra("network", false));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network cleared, the next relay must carry false. The default of true
        // passed to getBooleanExtra makes a missing extra fail as well.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle();
        assertFalse(last().getBooleanExtra("network", true));

        // Status broadcasts are counted before destroy. An equal count after the next change shows
        // the receiver no longer relays.
        int sent = statuses().size();
        service.destroy();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle();
        assertEquals(sent, statuses().size());
    }

    private static List<Intent> statuses() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> STATUS.equals(i.getAction())).collect(Collectors.toList());
    }

    private static Intent last() {
        List<Intent> l = statuses();
        // The latest status broadcast. If none was sent, get throws an index error and the test
        // fails.
        return l.get(l.size() - 1);
    }
}
