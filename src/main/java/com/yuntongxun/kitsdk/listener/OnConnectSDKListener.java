package com.yuntongxun.kitsdk.listener;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;

/**
 * Hears the connection state of an IM login. onConnectState comes first, then onConnect for a
 * connection or onDisconnect for a failure.
 */
public interface OnConnectSDKListener {
    void onConnect();

    void onDisconnect(ECError error);

    void onConnectState(ECDevice.ECConnectState state, ECError error);
}
