/*
 * Imitates push-SDK broadcasts to the app and checks what its receiver does. push sends an intent
 * with the app's category, an alert and a JSON extra, then idles so the receiver runs. The first
 * test waits for the home grid's cell 5 badge to show 1 from server data and sends a received push
 * of type 2, which must raise it to 2. It then sends an opened push of type 7, which must start
 * the article list for type 5 with its title. The second test expects nothing started for a push
 * that carries a chattype, and the album screen for type 5, which must then set up from that
 * intent.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ArticleListActivity;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** A push arriving raises the home grid's badge, and tapping one opens the screen of its type. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Sends what the push SDK sends to the app's receiver. */
    static void push(String action, String extra) {
        Intent intent = new Intent(action).addCategory("com.selberix.jxbyouer.teacher");
        intent.putExtra(JPushInterface.EXTRA_ALERT, "新的通知");
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast queues delivery on the main looper, so idling runs the receiver before the
        // caller checks.
        TestSupport.idle();
    }

    @Test
    public void arrivingPushRaisesTheBadgeAndTappingOpensItsList() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.taskGridView);
        // Waits for the server-backed count first, so the push changes a known value.
        TestSupport.idleUntil(() -> "1".equals(TaskGridTest.badge(grid, 5)));

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"2\"}");
        // The received push of type 2 raises cell 5's badge from 1 to 2.
        assertEquals("2", TaskGridTest.badge(grid, 5));

        Application app = RuntimeEnvironment.getApplication();
        // Clears the activities started so far, so the next read sees only the one the push
        // starts.
        shadowOf(app).clearNextStartedActivities();
        // An opened push's type differs from the list type it leads to: type 7 opens the list for
        // type 5.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"7\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("type"));
        assertEquals("每周活动", opened.getStringExtra("title"));
    }

    @Test
    public void albumPushOpensTheClassAlbumsAndChatPushesOpenNothing() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // A chattype key makes the opened push start nothing, even though a type is present.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"chattype\":\"1\",\"type\":\"6\"}");
        assertNull(shadowOf(app).getNextStartedActivity());

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"5\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassAlbumsContainerActivity.class.getName(), opened.getComponent().getClassName());
        // Setting up the album screen from the push's own intent checks that it can start from it.
        Robolectric.buildActivity(ClassAlbumsContainerActivity.class, opened).setup();
    }
}
