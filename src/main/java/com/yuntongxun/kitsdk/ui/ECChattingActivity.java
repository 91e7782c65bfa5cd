package com.yuntongxun.kitsdk.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;
import com.yuntongxun.kitsdk.db.IMessageSqlManager;
import com.yuntongxun.kitsdk.ui.chatting.view.CCPChattingFooter2;

/**
 * The chat with one partner: the stored messages above, the input bar below. A text typed and
 * sent is stored, sent through the IM SDK, and marked with the outcome.
 */
public class ECChattingActivity extends AppCompatActivity implements CCPChattingFooter2.OnChattingFooterListener,
        SimpleCursorAdapter.ViewBinder {

    /**
     * The partner's IM id, which is also the conversation's session id.
     */
    public static final String RECIPIENTS = "com.yuntongxun.kitsdk.conversation.target";

    /**
     * The partner's name, shown as the title and in the conversation list.
     */
    public static final String CONTACT_USER = "contact_user";

    private String recipients;
    private String username;
    private ListView listView;
    private SimpleCursorAdapter adapter;
    private CCPChattingFooter2 footer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytx_chatting_activity);
        recipients = getIntent().getStringExtra(RECIPIENTS);
        username = getIntent().getStringExtra(CONTACT_USER);
        setTitle(username);
        listView = (ListView) findViewById(R.id.chatting_history_lv);
        adapter = new SimpleCursorAdapter(this, R.layout.ytx_chatting_item_to, IMessageSqlManager.queryMessages(recipients),
                new String[]{"serverTime", "text", "msgStatus"},
                new int[]{R.id.chatting_time_tv, R.id.chatting_content_itv, R.id.uploading_pb}, 0);
        adapter.setViewBinder(this);
        listView.setAdapter(adapter);
        listView.setSelection(adapter.getCount() - 1);
        footer = (CCPChattingFooter2) findViewById(R.id.nav_footer);
        footer.setOnChattingFooterListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        footer.onPause();
    }

    @Override
    protected void onDestroy() {
        adapter.changeCursor(null);
        super.onDestroy();
    }

    @Override
    public void OnInEditMode() {
        listView.setSelection(adapter.getCount() - 1);
    }

    /**
     * Stores the text as sending, lists the conversation under the partner's name, then sends.
     */
    @Override
    public void OnSendTextMessageRequest(String text) {
        long id = IMessageSqlManager.insertTextMessage(recipients, ECDeviceKit.getInstance().getUserId(), text);
        ConversationSqlManager.updateConversation(recipients, username);
        refresh();
        ECDevice.getECChatManager().sendMessage(new ECMessage(recipients, text), new MessageSentListener(id));
    }

    /**
     * Voice messages are not sent: the footer only shows its recording hint.
     */
    @Override
    public void OnVoiceRcdInitReuqest() {
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        if (view.getId() == R.id.chatting_time_tv) {
            ((TextView) view).setText(DateFormat.format("MM-dd HH:mm", cursor.getLong(columnIndex)));
            return true;
        }
        if (view.getId() == R.id.uploading_pb) {
            view.setVisibility(cursor.getInt(columnIndex) == IMessageSqlManager.STATE_SENDING ? View.VISIBLE : View.GONE);
            return true;
        }
        return false;
    }

    private void refresh() {
        adapter.changeCursor(IMessageSqlManager.queryMessages(recipients));
        listView.setSelection(adapter.getCount() - 1);
    }

    /**
     * Marks the stored message sent or failed once the SDK reports.
     */
    private class MessageSentListener implements ECChatManager.OnSendMessageListener {
        private final long id;

        MessageSentListener(long id) {
            this.id = id;
        }

        @Override
        public void onSendMessageComplete(ECError error, ECMessage message) {
            int status = error.errorCode == 200 ? IMessageSqlManager.STATE_SENT : IMessageSqlManager.STATE_FAILED;
            IMessageSqlManager.updateMessageStatus(id, message.getMsgId(), status);
            refresh();
        }
    }
}
