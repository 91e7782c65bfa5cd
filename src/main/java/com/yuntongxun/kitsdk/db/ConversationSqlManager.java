package com.yuntongxun.kitsdk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;

import java.util.ArrayList;

/**
 * The conversations: one per chat partner, shown with its latest message. A conversation whose
 * messages are all deleted is no longer listed.
 */
public class ConversationSqlManager {

    /**
     * Deletes the whole kit database: contacts, conversations and messages.
     */
    public static void dropAll() {
        KitSqlHelper.drop();
    }

    /**
     * Records the name a chat was opened with; a later name replaces it.
     */
    public static void updateConversation(String sessionId, String username) {
        ContentValues values = new ContentValues();
        values.put("sessionId", sessionId);
        values.put("username", username);
        KitSqlHelper.getDatabase().insertWithOnConflict("conversations", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The conversations that hold messages, the one with the newest message first.
     */
    public static ArrayList<ECConversation> getConversations() {
        ArrayList<ECConversation> conversations = new ArrayList<ECConversation>();
        Cursor cursor = KitSqlHelper.getDatabase().rawQuery("SELECT c.sessionId, c.username, m.text, m.serverTime"
                + " FROM conversations c JOIN im_message m ON m.sid = c.sessionId"
                + " WHERE m.ID = (SELECT MAX(ID) FROM im_message WHERE sid = c.sessionId)"
                + " ORDER BY m.ID DESC", null);
        while (cursor.moveToNext()) {
            conversations.add(new ECConversation(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
        }
        cursor.close();
        return conversations;
    }
}
