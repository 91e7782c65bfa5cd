/*
 * A Runnable that, when run, hands its stored exception to the static init listener of
 * ECKitSDKCoreRouteManager, and does nothing if no listener is set at that moment.
 */
package com.yuntongxun.kitsdk;

/**
 * 异常通知适配类
 * 
 */
class ErrorNotifier implements Runnable {
    final Exception error;
    final ECKitSDKCoreRouteManager routeManager;

    ErrorNotifier(ECKitSDKCoreRouteManager routeManager, Exception error) {
        this.routeManager = routeManager;
        this.error = error;
    }

    @Override
    public void run() {
        if (ECKitSDKCoreRouteManager.initListener != null) {
            ECKitSDKCoreRouteManager.initListener.onError(error);
        }
    }
}
