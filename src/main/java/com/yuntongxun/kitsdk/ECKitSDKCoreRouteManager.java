package com.yuntongxun.kitsdk;

import android.os.Handler;
import android.os.Looper;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.kitsdk.listener.OnInitSDKListener;

/**
 * Hands the IM SDK's start-up outcome on to the kit's listener, always on the main thread.
 */
public class ECKitSDKCoreRouteManager implements ECDevice.InitListener {

    /**
     * The listener given to ECDeviceKit.init; the notifiers read it when they run.
     */
    static OnInitSDKListener initListener;

    private static ECKitSDKCoreRouteManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    static ECKitSDKCoreRouteManager getInstance() {
        if (instance == null) {
            instance = new ECKitSDKCoreRouteManager();
        }
        return instance;
    }

    @Override
    public void onInitialized() {
        handler.post(new InitializedNotifier(this));
    }

    @Override
    public void onError(Exception exception) {
        handler.post(new ErrorNotifier(this, exception));
    }
}
