/*
 * Relays app broadcasts to a MoreFragment. A score-update action reloads the user's score from the
 * server, and a user-info action only redraws the menu list. Other actions are ignored.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收器
 */
class MoreBroadcastReceiver extends BroadcastReceiver {

    final MoreFragment fragment;

    MoreBroadcastReceiver(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if(action.equals("com.selberix.jxb.update.user.score")) {
            fragment.loadUserScore();

        } else if(action.equals("com.selberix.jxb.update.user.info")){
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
