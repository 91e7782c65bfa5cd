/*
 * On each broadcast it receives, refills UploadActivity's uploadList from UploadImageManager's
 * current upload list and tells the adapter to redraw. Clearing and adding in place keeps the same
 * list object.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.data.service.UploadImageManager;

class UploadRefreshReceiver extends BroadcastReceiver {

    final UploadActivity activity;

    UploadRefreshReceiver(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.uploadList.clear();
        this.activity.uploadList.addAll(UploadImageManager.shartInstance().getUploadList());
        this.activity.uploadAdapter.notifyDataSetChanged();
    }
}
