/*
 * A handler where every message, whatever its content, makes the task fragment's adapter redraw
 * the menu grid.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 消息处理器
 */
class TaskMessageHandler extends Handler{

    final TaskFragment fragment;

    TaskMessageHandler(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.adapter.notifyDataSetChanged();
    }
}
