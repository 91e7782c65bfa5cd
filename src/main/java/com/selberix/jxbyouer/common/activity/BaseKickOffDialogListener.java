/*
 * Turns the two buttons of a kick-off dialog into broadcasts, one action for cancel and one for
 * OK, so receivers do the handling.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class BaseKickOffDialogListener implements DialogButtonOnClickedListener {

    BaseKickOffDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelBtnClick() {
        Intent kickintent = new Intent("com.yuntongxun.Intent_ACTION_KICK_OFF_CANCEL");
        // No extras are attached, so receivers tell the buttons apart by action alone.
        activity.sendBroadcast(kickintent);
    }

    @Override
    public void onOkBtnClick() {
        Intent kickintent = new Intent("com.yuntongxun.Intent_ACTION_KICK_OFF_OK");
        activity.sendBroadcast(kickintent);
    }

    final BaseActivity activity;
}
