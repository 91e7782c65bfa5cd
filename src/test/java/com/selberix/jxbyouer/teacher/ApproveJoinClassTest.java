package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.ApprovaleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the teacher approves or rejects the waiting join-class requests of the list. */
@RunWith(RobolectricTestRunner.class)
public class ApproveJoinClassTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private PullToRefreshListView refresh;
    private ListView list;
    private Adapter rows;

    /** Opens the list as the task grid's approval item does and waits for the seeded request. */
    private void open() {
        server = Jobs.server();
        Jobs.loginAsTeacher();
        ApprovaleActivity screen = Robolectric.buildActivity(ApprovaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApprovaleActivity.class)).setup().get();
        refresh = (PullToRefreshListView) screen.findViewById(R.id.joinapply_listview);
        list = refresh.getRefreshableView();
        rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Jobs.idleUntil(() -> rows.getCount() == 1);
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
        Jobs.idleUntil(() -> "已同意".equals(status(0)));
        synchronized (server.store) {
            assertEquals(1, server.store.applies.get(7001L).status);
            assertEquals(1, server.store.classStudents.stream().filter(cs -> cs.classid == 11 && cs.childid == 3003).count());
        }
    }

    /** Taps a row and answers the approval dialog with 同意 (positive) or 拒绝 (negative). */
    private void answer(int row, int button) {
        Jobs.idle();
        list.performItemClick(null, row + 1, row);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
    }

    @Test
    public void pullDownAddsOnlyNewRequestsAndRejectOrAHandledRequestShowTheOutcome() {
        open();
        Store.Apply late = new Store.Apply();
        synchronized (server.store) {
            late.id = 7002;
            late.classid = 12;
            late.childid = 3003;
            late.userid = 2004;
            late.applydate = System.currentTimeMillis();
            server.store.applies.put(late.id, late);
        }

        ChildAlbumTest.drag(refresh, 20, 600);
        Jobs.idleUntil(() -> rows.getCount() >= 2);
        Jobs.idle();
        assertEquals(2, rows.getCount());

        answer(0, DialogInterface.BUTTON_NEGATIVE);
        Jobs.idleUntil(() -> "已拒绝".equals(status(0)));
        synchronized (server.store) {
            assertEquals(2, server.store.applies.get(7001L).status);
            late.status = 1;
        }
        answer(1, DialogInterface.BUTTON_POSITIVE);
        Jobs.idleUntil(() -> "该申请已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未处理", status(1));
    }
}
