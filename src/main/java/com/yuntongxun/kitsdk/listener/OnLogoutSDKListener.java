package com.yuntongxun.kitsdk.listener;

/**
 * Hears that the IM logout is complete.
 */
public interface OnLogoutSDKListener {
    void onLogout();
}
