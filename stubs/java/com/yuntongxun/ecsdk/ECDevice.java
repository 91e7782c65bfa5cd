package com.yuntongxun.ecsdk;

import android.content.Context;

/**
 * Stand-in for the IM cloud SDK's device entry point (com.yuntongxun.ecsdk.ECDevice), which no
 * registry serves. A plain replacement that lets the IM kit run: initial calls back initialised,
 * login reports connected and logout reports done. No server and no other party is reached.
 */
public class ECDevice {

    /**
     * The connection states a login reports.
     */
    public enum ECConnectState {
        CONNECT_FAILED, CONNECT_SUCCESS
    }

    /**
     * Hears the outcome of {@link #initial(Context, InitListener)}.
     */
    public interface InitListener {
        void onInitialized();

        void onError(Exception exception);
    }

    /**
     * Hears the connection state of a login.
     */
    public interface OnECDeviceConnectListener {
        void onConnectState(ECConnectState state, ECError error);
    }

    /**
     * Hears that a logout is complete.
     */
    public interface OnLogoutListener {
        void onLogout();
    }

    private static boolean initialized;

    private static final ECGroupManager groupManager = new ECGroupManager();

    private static final ECChatManager chatManager = new ECChatManager();

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initial(Context context, InitListener listener) {
        initialized = true;
        listener.onInitialized();
    }

    /**
     * There is no server to refuse the account, so every login is reported connected.
     */
    public static void login(ECInitParams params, OnECDeviceConnectListener listener) {
        listener.onConnectState(ECConnectState.CONNECT_SUCCESS, new ECError(200));
    }

    public static void logout(OnLogoutListener listener) {
        listener.onLogout();
    }

    public static void unInitial() {
        initialized = false;
    }

    public static ECGroupManager getECGroupManager() {
        return groupManager;
    }

    public static ECChatManager getECChatManager() {
        return chatManager;
    }
}
