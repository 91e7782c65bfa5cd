package com.yuntongxun.kitsdk;

import android.content.Context;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.kitsdk.beans.ECAuthParameters;
import com.yuntongxun.kitsdk.db.KitSqlHelper;
import com.yuntongxun.kitsdk.listener.OnConnectSDKListener;
import com.yuntongxun.kitsdk.listener.OnInitSDKListener;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;

/**
 * Entry point of the IM UI kit: starts the IM SDK for one user, logs in and out, and opens the
 * kit's database.
 */
public class ECDeviceKit {

    private static ECDeviceKit instance;

    private String userId;

    private Context context;

    private ECDeviceKit() {
    }

    public static ECDeviceKit getInstance() {
        if (instance == null) {
            instance = new ECDeviceKit();
        }
        return instance;
    }

    public static boolean isInitialized() {
        return ECDevice.isInitialized();
    }

    /**
     * Keeps the user id, then starts the SDK unless it is running already. The listener hears the
     * outcome on the main thread, after this call returns.
     */
    public static void init(String userId, Context context, OnInitSDKListener listener) {
        getInstance().userId = userId;
        getInstance().context = context.getApplicationContext();
        ECKitSDKCoreRouteManager.initListener = listener;
        ECDevicemanager.initial(context, ECKitSDKCoreRouteManager.getInstance());
    }

    public static void initSql() {
        KitSqlHelper.init(getInstance().context);
    }

    /**
     * Logs the account in; the listener hears the connection state, then onConnect or
     * onDisconnect.
     */
    public static void login(ECAuthParameters parameters, OnConnectSDKListener listener) {
        ECInitParams params = ECInitParams.createParams();
        params.setUserid(parameters.getUserId());
        params.setAppKey(parameters.getAppKey());
        params.setToken(parameters.getAppToken());
        params.setMode(parameters.getLoginMode());
        params.setAuthType(parameters.getLoginType());
        ECDevice.login(params, new ConnectNotifier(listener));
    }

    public static void logout(OnLogoutSDKListener listener) {
        ECDevice.logout(new LogoutNotifier(listener));
    }

    public static void unInitial() {
        ECDevice.unInitial();
    }

    public String getUserId() {
        return userId;
    }
}
