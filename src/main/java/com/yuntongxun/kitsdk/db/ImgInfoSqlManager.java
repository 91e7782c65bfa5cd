package com.yuntongxun.kitsdk.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.yuntongxun.kitsdk.ui.chatting.model.ImgInfo;

/**
 * The chat images: where each one's thumbnail and full picture are kept.
 */
public class ImgInfoSqlManager {

    private static ImgInfoSqlManager instance;

    public static ImgInfoSqlManager getInstance() {
        if (instance == null) {
            instance = new ImgInfoSqlManager();
        }
        return instance;
    }

    /**
     * The record with the given row id, or null.
     */
    public ImgInfo getImgInfo(int index) {
        ImgInfo info = null;
        Cursor cursor = KitSqlHelper.getDatabase().rawQuery("SELECT ID, bigImgPath FROM imginfo WHERE ID = ?",
                new String[]{String.valueOf(index)});
        if (cursor.moveToFirst()) {
            info = new ImgInfo(cursor.getInt(0), cursor.getString(1));
        }
        cursor.close();
        return info;
    }

    public void updateImageInfo(ImgInfo info) {
        ContentValues values = new ContentValues();
        values.put("bigImgPath", info.getBigImgPath());
        KitSqlHelper.getDatabase().update("imginfo", values, "ID = ?", new String[]{String.valueOf(info.getId())});
    }
}
