/*
 * Watches for connectivity changes on behalf of a service and re-announces them as an app
 * broadcast that reports whether a network is usable.
 */
package com.selberix.jxbyouer.teacher.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selberix.jxbyouer.common.utils.NetworkUtils;

class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * The service is used as the context that sends the update broadcast.
     */
    final NetworkStateService service;

    NetworkStateReceiver(NetworkStateService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored and send nothing.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Intent updateIntent = new Intent("com.selberix.jxb.update.network.status");
            // The extra is true when NetworkUtils reports a usable network and false otherwise.
            if (NetworkUtils.isNetworkAvailable(context)) {
                updateIntent.putExtra("network", true);
            } else {
                updateIntent.putExtra("network", false);
            }

            service.sendBroadcast(updateIntent);
        }
    }
}
