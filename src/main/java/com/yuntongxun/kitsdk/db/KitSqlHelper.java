package com.yuntongxun.kitsdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The IM kit's database: contacts, conversations, messages and image infos. It opens on first
 * use after {@link #init(Context)}, and again after {@link #drop()}.
 */
public class KitSqlHelper extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "ytx_kit.db";

    private static Context context;

    private static KitSqlHelper helper;

    private KitSqlHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static synchronized void init(Context appContext) {
        context = appContext;
        getDatabase();
    }

    static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new KitSqlHelper(context);
        }
        return helper.getWritableDatabase();
    }

    /**
     * Closes the database and deletes its file, so the next use starts empty.
     */
    static synchronized void drop() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        context.deleteDatabase(DATABASE_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts (contactid TEXT PRIMARY KEY, username TEXT)");
        db.execSQL("CREATE TABLE conversations (sessionId TEXT PRIMARY KEY, username TEXT)");
        db.execSQL("CREATE TABLE im_message (ID INTEGER PRIMARY KEY AUTOINCREMENT, msgid TEXT, sid TEXT,"
                + " sender TEXT, text TEXT, serverTime INTEGER, msgStatus INTEGER, msgType INTEGER, localPath TEXT)");
        db.execSQL("CREATE TABLE imginfo (ID INTEGER PRIMARY KEY AUTOINCREMENT, msglocalid TEXT,"
                + " bigImgPath TEXT, thumbImgPath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
