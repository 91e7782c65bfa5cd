/*
 * Main-thread handler for the class albums list. Any message, whatever its code, ends the pull
 * animation and redraws the list.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

class ClassAlbumsHandler extends Handler {
    final ClassAlbumsAcitivity activity;
    ClassAlbumsHandler(ClassAlbumsAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.listview.onRefreshComplete();
        activity.adapter.notifyDataSetChanged();
    }
}
