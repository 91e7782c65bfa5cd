package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Refreshes the comment list adapter on this handler's looper; any what other than 1 is ignored.
 */
class RefreshHandler extends Handler {
    final ClassAlbumsDetialActivity activity;

    RefreshHandler(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.commentAdapter.notifyDataSetChanged();
        }
    }

}
