/*
 * Drives Main's IM tab. Conversations appear after messages are sent from a separately built
 * ECChattingActivity, are listed newest first, open the chat on a tap, and are deleted one at a
 * time through the long-press menu. The test then switches to the member page and back, and
 * inserts a group-notice session 10089 straight into the IM database to open
 * ECGroupNoticeActivity. Main is paused while another screen works and then resumed, and the list
 * only changes after that resume, as send and the later pause and resume both show.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;
import com.yuntongxun.kitsdk.db.IMessageSqlManager;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.ECGroupNoticeActivity;
import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The IM tab lists the conversation of a sent message, opens it, deletes it on a long
 * press, switches to the member page, and opens the group notices.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConversationsTest {

    /**
     * Assigned inside the test, so stop depends on the test having set it.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sentMessageIsListedOpenedAndDeletedNoticesOpen() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // The controller is kept so the test can pause and resume Main around other screens.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.idle();
        main.findViewById(R.id.tab_im_page).performClick();
        TestSupport.idle();
        ListView conversations = (ListView) main.findViewById(R.id.main_chatting_lv);
        // Nothing has been sent yet, so the list starts empty.
        assertEquals(0, conversations.getAdapter().getCount());

        send(controller, "1002", "李老师", "明天开会");
        send(controller, "2001", "张爸爸", "小明今天很乖");

        // Newest first; a tap opens the chat, a long press deletes that conversation only.
        assertEquals(2, conversations.getAdapter().getCount());
        // Newest first puts the first message sent, to 李老师, at position 1.
        View row = conversations.getAdapter().getView(1, null, conversations);
        assertEquals("李老师", ((TextView) row.findViewById(R.id.nickname_tv)).getText().toString());
        assertEquals("明天开会", ((TextView) row.findViewById(R.id.last_msg_tv)).getText().toString());
        // The tap on position 1 starts the chat, passing that row's id and name as the extras
        // RECIPIENTS and CONTACT_USER.
        conversations.performItemClick(null, 1, 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ECChattingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1002", opened.getStringExtra(ECChattingActivity.RECIPIENTS));
        assertEquals("李老师", opened.getStringExtra(ECChattingActivity.CONTACT_USER));

        // The listener is called directly with the row built above. The menu dialog's content
        // holds the item list as its first child.
        conversations.getOnItemLongClickListener().onItemLongClick(conversations, row, 1, 1);
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = (ListView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("删除", items.getAdapter().getItem(0));
        items.performItemClick(null, 0, 0);
        // Only the deleted conversation goes, so the one with 张爸爸 is left.
        TestSupport.idleUntil(() -> conversations.getAdapter().getCount() == 1);
        assertEquals("张爸爸", ((ECConversation) conversations.getAdapter().getItem(0)).getUsername());

        // The member page beside the conversations.
        main.mRadioButtonright.performClick();
        // Switching to the member page hides the conversation list and shows the member pager. The
        // left button then brings the conversations back.
        TestSupport.idle();
        assertFalse(conversations.isShown());
        assertTrue(main.findViewById(R.id.doudou_viewpager).isShown());
        main.mRadioButtonleft.performClick();
        TestSupport.idle();

        // The IM server's group notices come in under session 10089; tapping them opens the notice list.
        IMessageSqlManager.insertMessage("10089", "10089", ECMessage.Type.TXT, "张爸爸申请加入大一班", null);
        ConversationSqlManager.updateConversation("10089", "群组通知");
        // Main only picks up the new session after a pause and resume, so the list is reloaded
        // here before the tap.
        controller.pause().resume();
        TestSupport.idle();
        // The notice session is the newest entry, so it sits at position 0.
        conversations.performItemClick(null, 0, 0);
        ECGroupNoticeActivity notices = TestSupport.next(main, ECGroupNoticeActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.group_notice_lv);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** Sends a text in the chat with {@code id} while Main waits paused, then brings Main back. */
    private static void send(ActivityController<MainActivity> main, String id, String name, String text) {
        // Main is paused first, as a real chat opening over it would do. It is resumed only after
        // the chat has been destroyed, so only one of them is resumed at a time.
        main.pause();
        Intent intent = new Intent(main.get(), ECChattingActivity.class)
                .putExtra(ECChattingActivity.RECIPIENTS, id).putExtra(ECChattingActivity.CONTACT_USER, name);
        ActivityController<ECChattingActivity> chat = Robolectric.buildActivity(ECChattingActivity.class, intent).setup();
        ((EditText) chat.get().findViewById(R.id.chatting_content_et)).setText(text);
        chat.get().findViewById(R.id.chatting_send_btn).performClick();
        // The chat is torn down completely before Main resumes, so Main's refresh sees the message
        // that was just sent.
        chat.pause().stop().destroy();
        main.resume();
        TestSupport.idle();
    }
}
