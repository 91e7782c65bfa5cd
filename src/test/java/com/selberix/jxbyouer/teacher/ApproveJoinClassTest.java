/*
 * Robolectric tests of the join-request screen against a local ApiServer seeded with one waiting
 * request. open() goes from the home grid's badged item to the list. It must run first in each
 * test, because it starts the server and sets the refresh, list and rows fields the helpers use.
 * The tests approve a request and check class membership in the store, survive a refused
 * pull-down, and pull in a request stored later, then reject the first and find the second already
 * handled.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.ApprovaleActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The teacher approves or rejects the waiting join-class requests of the list. */
@RunWith(RobolectricTestRunner.class)
public class ApproveJoinClassTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * rows is the adapter wrapped inside the list's header adapter, so its indexes are data
     * indexes without the header row.
     */
    private PullToRefreshListView refresh;
    private ListView list;
    private Adapter rows;

    /** The approval item's badge on the home task grid, or null when it is hidden. */
    private static String badge(GridView grid) {
        // Item 5 of the task grid is the approval entry. The badge is the second child of the
        // icon's parent, read from a freshly built cell.
        View icon = grid.getAdapter().getView(5, null, grid).findViewById(R.id.iconImageView);
        TextView badge = (TextView) ((ViewGroup) icon.getParent()).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /**
     * Opens the list from the home task grid, whose badge counts the waiting request and is
     * cleared once the list shows, and waits for the seeded request.
     */
    private void open() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.taskGridView);
        // Waiting for the badge to read "1" means the count has loaded before the tap.
        TestSupport.idleUntil(() -> "1".equals(badge(grid)));
        grid.performItemClick(null, 5, 5);
        ApprovaleActivity screen = TestSupport.next(main, ApprovaleActivity.class);
        refresh = (PullToRefreshListView) screen.findViewById(R.id.joinapply_listview);
        list = refresh.getRefreshableView();
        rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        TestSupport.idleUntil(() -> rows.getCount() == 1);
        // Once the list has shown, the badge is hidden.
        assertNull(badge(grid));
    }

    private String status(int row) {
        return ((TextView) rows.getView(row, null, list).findViewById(R.id.statusText)).getText().toString();
    }

    @Test
    public void approvingAWaitingRequestAddsTheChildToTheClass() {
        open();
        assertEquals("未处理", status(0));
        answer(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals("是否同意加入班级?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        TestSupport.idleUntil(() -> "已同意".equals(status(0)));
        synchronized (server.store) {
            assertEquals(1, server.store.applies.get(7001L).status);
            // Approval marks request 7001 with status 1 and adds exactly one class-student link
            // for class 11 and child 3003.
            assertEquals(1, server.store.classStudents.stream().filter(cs -> cs.classid == 11 && cs.childid == 3003).count());
        }
    }

    /** Taps a row and answers the approval dialog with 同意 (positive) or 拒绝 (negative). */
    private void answer(int row, int button) {
        TestSupport.idle();
        // Position is row + 1 for the header row ahead of the data, while the id stays the data
        // index.
        list.performItemClick(null, row + 1, row);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
    }

    @Test
    public void aRefusedPullDownEndsTheRefreshAndKeepsTheList() {
        open();
        TestSupport.refused(() -> {
            ChildAlbumTest.drag(refresh, 20, 600);
            assertTrue(refresh.isRefreshing());
            TestSupport.idleUntil(() -> !refresh.isRefreshing());
        });
        assertEquals(1, rows.getCount());
    }

    @Test
    public void pullDownAddsOnlyNewRequestsAndRejectOrAHandledRequestShowTheOutcome() {
        open();
        // Request 7002 is stored after the list has loaded, so only a pull-down can bring it in.
        Store.Apply late = new Store.Apply();
        synchronized (server.store) {
            late.id = 7002;
            late.classid = 12;
            late.childid = 3003;
            late.userid = 2004;
            late.applydate = System.currentTimeMillis();
            server.store.applies.put(late.id, late);
        }

        int footers = list.getFooterViewsCount();
        ChildAlbumTest.drag(refresh, 20, 600);
        TestSupport.idleUntil(() -> rows.getCount() >= 2);
        TestSupport.idle();
        assertEquals(2, rows.getCount());
        // The footer count is compared with its value before the refresh, so a short page adds no
        // second footer.
        assertEquals("the short page's footer is shown once", footers, list.getFooterViewsCount());

        answer(0, DialogInterface.BUTTON_NEGATIVE);
        TestSupport.idleUntil(() -> "已拒绝".equals(status(0)));
        synchronized (server.store) {
            assertEquals(2, server.store.applies.get(7001L).status);
            // Status 1 is set in the store behind the app's back, so the row still reads as
            // waiting while the server treats it as handled.
            late.status = 1;
        }
        answer(1, DialogInterface.BUTTON_POSITIVE);
        TestSupport.idleUntil(() -> "该申请已处理".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the row keeps its waiting status.
        assertEquals("未处理", status(1));
    }
}
