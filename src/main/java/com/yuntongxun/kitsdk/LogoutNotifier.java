package com.yuntongxun.kitsdk;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;

/**
 * Hands the SDK's finished logout to the kit's listener.
 */
class LogoutNotifier implements ECDevice.OnLogoutListener {
    final OnLogoutSDKListener listener;

    LogoutNotifier(OnLogoutSDKListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLogout() {
        listener.onLogout();
    }
}
