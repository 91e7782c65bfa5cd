package com.selberix.jxbyouer.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the IM "logged in elsewhere" broadcast for one open screen and shows that screen's
 * kick-off prompt.
 */
class KickOffReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    KickOffReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.showKickOffDialog();
    }
}
