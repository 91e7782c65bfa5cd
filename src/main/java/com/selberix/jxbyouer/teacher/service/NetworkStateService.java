package com.selberix.jxbyouer.teacher.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

/**
 * 网络状态监听
 * Keeps a NetworkStateReceiver registered for connectivity changes while the home screen runs;
 * the receiver passes each change on as the app's network status broadcast.
 */
public class NetworkStateService extends Service {

    private NetworkStateReceiver networkReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        networkReceiver = new NetworkStateReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
