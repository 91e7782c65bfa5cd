/*
 * One instance is created per send, holding the stored message's local row id. When the SDK calls
 * back, it writes the outcome and the server message id to that row and reloads the chat list.
 */
package com.yuntongxun.kitsdk.ui;

import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.db.IMessageSqlManager;

/**
 * Marks the stored message sent or failed once the SDK reports.
 */
class MessageSentListener implements ECChatManager.OnSendMessageListener {
    final ECChattingActivity activity;
    private final long id;

    MessageSentListener(ECChattingActivity activity, long id) {
        this.activity = activity;
        this.id = id;
    }

    public void onSendMessageComplete(ECError error, ECMessage message) {
        // Only error code 200 counts as sent; any other code marks the message failed.
        int status = error.errorCode == 200 ? IMessageSqlManager.STATE_SENT : IMessageSqlManager.STATE_FAILED;
        IMessageSqlManager.updateMessageStatus(id, message.getMsgId(), status);
        this.activity.refresh();
    }
}
