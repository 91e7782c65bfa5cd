package com.yuntongxun.kitsdk.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.ui.chatting.model.ImgInfo;

import java.util.ArrayList;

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

    /**
     * Records the picture of the message with the given row id; it is its own thumbnail.
     */
    public void insertImgInfo(long msgLocalId, String path) {
        ContentValues values = new ContentValues();
        values.put("msglocalid", String.valueOf(msgLocalId));
        values.put("bigImgPath", path);
        values.put("thumbImgPath", path);
        KitSqlHelper.getDatabase().insert("imginfo", null, values);
    }

    /**
     * The pictures of one chat, oldest first.
     */
    public ArrayList<ViewImageInfo> getImageInfos(String sessionId) {
        ArrayList<ViewImageInfo> images = new ArrayList<ViewImageInfo>();
        Cursor cursor = KitSqlHelper.getDatabase().rawQuery("SELECT i.ID, i.msglocalid, i.bigImgPath, i.thumbImgPath"
                + " FROM imginfo i JOIN im_message m ON m.ID = i.msglocalid WHERE m.sid = ? ORDER BY m.ID",
                new String[]{sessionId});
        while (cursor.moveToNext()) {
            images.add(new ViewImageInfo(cursor));
        }
        cursor.close();
        return images;
    }

    public void updateImageInfo(ImgInfo info) {
        ContentValues values = new ContentValues();
        values.put("bigImgPath", info.getBigImgPath());
        KitSqlHelper.getDatabase().update("imginfo", values, "ID = ?", new String[]{String.valueOf(info.getId())});
    }
}
