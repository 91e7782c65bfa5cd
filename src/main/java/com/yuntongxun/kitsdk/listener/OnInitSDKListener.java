package com.yuntongxun.kitsdk.listener;

/**
 * Hears whether the IM SDK started, on the main thread.
 */
public interface OnInitSDKListener {
    void onInitialized();

    void onError(Exception exception);
}
