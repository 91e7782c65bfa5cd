package com.yuntongxun.kitsdk;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.kitsdk.listener.OnConnectSDKListener;

/**
 * Hands the SDK's login outcome to the kit's listener: the connection state, then onConnect or
 * onDisconnect.
 */
class ConnectNotifier implements ECDevice.OnECDeviceConnectListener {
    final OnConnectSDKListener listener;

    ConnectNotifier(OnConnectSDKListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectState(ECDevice.ECConnectState state, ECError error) {
        listener.onConnectState(state, error);
        if (state == ECDevice.ECConnectState.CONNECT_SUCCESS) {
            listener.onConnect();
        } else {
            listener.onDisconnect(error);
        }
    }
}
