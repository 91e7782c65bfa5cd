/*
 * Reacts to the two kick-off broadcasts MainActivity receives. The OK action shows a loading
 * prompt and re-checks the login state. The cancel action returns to the login screen.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;

class KickOffReceiver extends BroadcastReceiver {
    final MainActivity activity;

    KickOffReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action falls through with no effect.
        if (action.equals("com.yuntongxun.Intent_ACTION_KICK_OFF_OK")) {
            QQ360Log.e("IM Parent Thread:", "重新登录.....----------------------------" + action);
            AlertPromptManager.getInstance().showLoadingWithMessage(activity, "玩命登录中...");
            activity.checkLoginState();
        } else if (action.equals("com.yuntongxun.Intent_ACTION_KICK_OFF_CANCEL")) {
            activity.gotoLogin();
        }
    }
}
