package com.yuntongxun.kitsdk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yuntongxun.kitsdk.beans.ECContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM contacts: the name shown for each user or group id. A contact saved again replaces the
 * earlier one.
 */
public class ContactSqlManager {

    /**
     * The names of the given ids that are stored, in the order of the ids; unknown ids are left
     * out.
     */
    public static ArrayList<String> getContactName(String[] contactIds) {
        ArrayList<String> names = new ArrayList<String>();
        SQLiteDatabase db = KitSqlHelper.getDatabase();
        for (String contactId : contactIds) {
            Cursor cursor = db.rawQuery("SELECT username FROM contacts WHERE contactid = ?", new String[]{contactId});
            if (cursor.moveToFirst()) {
                names.add(cursor.getString(0));
            }
            cursor.close();
        }
        return names;
    }

    /**
     * Saves all contacts in one transaction.
     */
    public static void insertContacts(List<ECContacts> contacts) {
        SQLiteDatabase db = KitSqlHelper.getDatabase();
        db.beginTransaction();
        try {
            for (ECContacts contact : contacts) {
                insertContact(contact);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void insertContact(ECContacts contact) {
        ContentValues values = new ContentValues();
        values.put("contactid", contact.getContactid());
        values.put("username", contact.getNickname());
        KitSqlHelper.getDatabase().insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
