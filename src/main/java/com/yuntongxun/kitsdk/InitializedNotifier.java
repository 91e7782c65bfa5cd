/*
 * A Runnable that, when run, tells the static init listener of ECKitSDKCoreRouteManager that
 * initialization finished, and does nothing if none is set.
 */
package com.yuntongxun.kitsdk;

/**
 * SDK初始化完成并启动之后的通知对象	
 * 
 */
class InitializedNotifier implements Runnable {
    final ECKitSDKCoreRouteManager routeManager;

    InitializedNotifier(ECKitSDKCoreRouteManager routeManager) {
        this.routeManager = routeManager;
    }

    @Override
    public void run() {
        if (ECKitSDKCoreRouteManager.initListener != null) {
            ECKitSDKCoreRouteManager.initListener.onInitialized();
        }
    }
}
