/*
 * Follows an album's visitors from the album detail, against the local server. Before login, the
 * test sets album 102 and the first visit to one fixed afternoon time yesterday, so the detail and
 * the visitor list show the same date and time text. It opens child 3001's wall and an album's
 * detail, and taps the single avatar in the visitor grid to reach child 3002's wall. It then opens
 * the full visitor list, checks two names and the shared time, and taps the second row to reach a
 * wall whose back text shows that child's name.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.AlbumsActivity;
import com.selberix.jxbyouer.teacher.activity.AlbumsDetailActivity;
import com.selberix.jxbyouer.teacher.activity.RecentlyVisitorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * An album's visitors, from the album detail: a visitor's avatar and the full list of
 * recent visitors, whose rows open the visitor's child's wall.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitorsTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static String name(ListView list, int row) {
        // Builds a row view straight from the adapter, so a name can be read without laying out
        // the list.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.name_text)).getText().toString();
    }

    @Test
    public void visitorsOfTheDetailOpenTheirChildsWall() {
        server = TestSupport.server();
        // The album is posted and visited in the afternoon.
        LocalDateTime afternoon = LocalDate.now().minusDays(1).atTime(13, 24, 5);
        // LocalDate prints as yyyy-MM-dd, so the expected text is that date followed by 13:24:05.
        String shown = afternoon.toLocalDate() + " 13:24:05";
        synchronized (server.store) {
            // Converted to epoch millis with the system default zone, so formatting in that zone
            // gives back 13:24:05.
            server.store.albums.get(102L).createtime = afternoon.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // The first visit gets the same time, so the visitor list's time text must match it
            // too.
            server.store.visits.get(0).createtime = server.store.albums.get(102L).createtime;
        }
        TestSupport.loginAsTeacher();
        AlbumsActivity wall = ChildAlbumTest.openWall("3001", "张小明", 1);
        ((ListView) wall.findViewById(android.R.id.list)).performItemClick(null, 2, 0);
        AlbumsDetailActivity detail = TestSupport.next(wall, AlbumsDetailActivity.class);
        assertEquals(shown, ((TextView) detail.findViewById(R.id.timeTxt)).getText().toString());
        GridView faces = (GridView) detail.findViewById(R.id.visitorGrid);
        // Visitor avatars load from the server, so the test waits for the single one.
        TestSupport.idleUntil(() -> faces.getAdapter().getCount() == 1);
        faces.performItemClick(null, 0, 0);
        assertEquals("3002", TestSupport.next(detail, AlbumsActivity.class).getIntent().getStringExtra("childid"));

        detail.findViewById(R.id.visitorRow).performClick();
        RecentlyVisitorActivity visitors = TestSupport.next(detail, RecentlyVisitorActivity.class);
        ListView list = (ListView) visitors.findViewById(R.id.visitorListView);
        // Waits for both visitors to load before reading rows.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("王老师", name(list, 0));
        assertEquals("李妈妈", name(list, 1));
        // Row 1's time is the visit time set above.
        assertEquals(shown, ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.time_text)).getText().toString());
        list.performItemClick(null, 1, 1);
        AlbumsActivity visitorsChild = TestSupport.next(visitors, AlbumsActivity.class);
        // The wall's back text is filled after its data loads, so the test waits for the child's
        // name.
        TestSupport.idleUntil(() -> "李小红".equals(visitorsChild.backText.getText().toString()));
    }
}
