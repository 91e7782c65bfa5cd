package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.TeacherContactsActivity;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 23: the school's teachers listed from the server; a tap opens the chat, a sent text shows in
 * it; offline the cached list still shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherChatTest {

    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void teacherDirectoryOpensChatAndSendsText() {
        server = Jobs.server();
        Jobs.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.idle();
        GridView grid = (GridView) main.findViewById(R.id.taskGridView);
        grid.performItemClick(null, 3, 3);
        TeacherContactsActivity contacts = Jobs.next(main, TeacherContactsActivity.class);
        ListView list = (ListView) contacts.findViewById(2131558666);
        Jobs.idleUntil(() -> list.getAdapter().getCount() == 2);
        // The cached list shows first, then the server's: the teachers are merged, not repeated.
        Jobs.idle();
        assertEquals(2, list.getAdapter().getCount());
        int li = "李老师".equals(((Tb_Dept_User) list.getAdapter().getItem(0)).getUsername()) ? 0 : 1;
        list.performItemClick(null, li, li);
        ECChattingActivity chat = Jobs.next(contacts, ECChattingActivity.class);
        assertEquals("李老师", chat.getTitle());
        ((EditText) chat.findViewById(R.id.chatting_content_et)).setText("明天开会");
        chat.findViewById(R.id.chatting_send_btn).performClick();
        Jobs.idle();
        ListView history = (ListView) chat.findViewById(R.id.chatting_history_lv);
        assertEquals(1, history.getAdapter().getCount());
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("明天开会", ((TextView) row.findViewById(R.id.chatting_content_itv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.uploading_pb).getVisibility());

        // Offline, the directory still shows the cached teachers and tells of the network error.
        server.stop();
        server = null;
        grid.performItemClick(null, 3, 3);
        ListView cached = (ListView) Jobs.next(main, TeacherContactsActivity.class).findViewById(2131558666);
        Jobs.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, cached.getAdapter().getCount());
    }
}
