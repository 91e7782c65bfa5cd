/*
 * Handler bound to CommentsListActivity that redraws its comment list when it receives a message
 * whose what equals 1; other messages are ignored.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.utils.QQ360Log;

class CommentsListHandler extends Handler {

    CommentsListHandler(CommentsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            QQ360Log.e("", "------\u8FDB\u5230\u4E86\u8FD9\u91CC");
            activity.adapter.notifyDataSetChanged();
        }
    }

    final CommentsListActivity activity;
}
