package com.selberix.jxbyouer.common.utils;

import android.net.ConnectivityManager;

import com.selberix.jxbyouer.common.GlobalContext;

/**
 * Facts about the device the app runs on.
 */
public class SystemUtility {

    public enum NetWorkType {
        wifi, mobile, none
    }

    /**
     * The kind of network the device is connected through now, read with the application context.
     */
    public static NetWorkType getNetworkType() {
        int type = NetworkUtils.getNetworkType(GlobalContext.getInstance());
        if (type == ConnectivityManager.TYPE_WIFI) {
            return NetWorkType.wifi;
        }
        return type == -1 ? NetWorkType.none : NetWorkType.mobile;
    }
}
