/*
 * Handles taps in the chat history list. It reads the tapped row's message type from the cursor.
 * For a picture, it finds that picture's place among the chat's stored pictures before opening the
 * viewer. For a file, it passes the row's stored path to the file preview.
 */
package com.yuntongxun.kitsdk.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.db.ImgInfoSqlManager;

import java.util.ArrayList;

/**
 * A tap on a picture opens the chat's pictures at that one; a tap on a file opens the file.
 */
class ChattingItemClickListener implements AdapterView.OnItemClickListener {
    final ECChattingActivity activity;

    ChattingItemClickListener(ECChattingActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        // The type column holds the ordinal of ECMessage.Type, so it is compared with ordinal()
        // values rather than with the enum itself.
        int type = cursor.getInt(cursor.getColumnIndex("msgType"));
        if (type == ECMessage.Type.IMAGE.ordinal()) {
            ArrayList<ViewImageInfo> images = ImgInfoSqlManager.getInstance().getImageInfos(this.activity.recipients);
            int index = 0;
            // The adapter's row id is compared as text with each picture's msgLocalId. For
            // example, id 42 matching the third entry stops the loop with index 2.
            while (!String.valueOf(id).equals(images.get(index).getMsgLocalId())) {
                index++;
            }
            LocalConfigManager.startChattingImageViewAction(this.activity, index, images);
        } else if (type == ECMessage.Type.FILE.ordinal()) {
            LocalConfigManager.doViewFilePrevieIntent(this.activity, cursor.getString(cursor.getColumnIndex("localPath")));
        }
    }
}
