package com.yuntongxun.kitsdk.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.yuntongxun.ecsdk.ECMessage;

/**
 * The chat messages of every conversation, keyed by the partner's id (the session id).
 */
public class IMessageSqlManager {

    public static final int STATE_SENDING = 0;

    public static final int STATE_SENT = 1;

    public static final int STATE_FAILED = 2;

    /**
     * Stores a message as sending, stamped now, and returns its row id. The text is what the chat
     * and the conversation list show of it; a picture, file or voice message keeps its file's
     * local path.
     */
    public static long insertMessage(String sessionId, String sender, ECMessage.Type type, String text, String localPath) {
        ContentValues values = new ContentValues();
        values.put("sid", sessionId);
        values.put("sender", sender);
        values.put("text", text);
        values.put("msgType", type.ordinal());
        values.put("localPath", localPath);
        values.put("serverTime", System.currentTimeMillis());
        values.put("msgStatus", STATE_SENDING);
        return KitSqlHelper.getDatabase().insert("im_message", null, values);
    }

    /**
     * Records the outcome of sending: the SDK's message id and the new state.
     */
    public static void updateMessageStatus(long id, String msgId, int status) {
        ContentValues values = new ContentValues();
        values.put("msgid", msgId);
        values.put("msgStatus", status);
        KitSqlHelper.getDatabase().update("im_message", values, "ID = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The session's messages, oldest first, with the row id as _id for a cursor adapter.
     */
    public static Cursor queryMessages(String sessionId) {
        return KitSqlHelper.getDatabase().rawQuery("SELECT ID AS _id, text, serverTime, msgStatus, msgType, localPath FROM im_message"
                + " WHERE sid = ? ORDER BY ID", new String[]{sessionId});
    }

    public static void deleteChattingMessage(String sessionId) {
        KitSqlHelper.getDatabase().delete("im_message", "sid = ?", new String[]{sessionId});
    }
}
