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
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ApprovaleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 17: the teacher approves a waiting join-class request from the list. */
@RunWith(RobolectricTestRunner.class)
public class ApproveJoinClassTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void approvingAWaitingRequestAddsTheChildToTheClass() {
        server = Jobs.server();
        Jobs.loginAsTeacher();
        ApprovaleActivity screen = Robolectric.buildActivity(ApprovaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApprovaleActivity.class)).setup().get();
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) screen.findViewById(R.id.joinapply_listview)).getRefreshableView();
        Adapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Jobs.idleUntil(() -> rows.getCount() == 1);
        assertEquals("未处理", status(rows, list));

        list.performItemClick(null, 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否同意加入班级?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idleUntil(() -> "已同意".equals(status(rows, list)));
        synchronized (server.store) {
            assertEquals(1, server.store.applies.get(7001L).status);
        }
    }

    private static String status(Adapter rows, ListView list) {
        return ((TextView) rows.getView(0, null, list).findViewById(R.id.statusText)).getText().toString();
    }
}
