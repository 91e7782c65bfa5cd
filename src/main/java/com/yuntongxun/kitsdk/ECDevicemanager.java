/*
 * Prepares the SDK and signs a user in. initial sets up file access and the local database before
 * calling ECDevice.initial. If that setup throws, it passes the exception to the listener and
 * returns without starting the SDK. login acts only once ECDevice reports itself initialized, so
 * initial must run first. It builds auth parameters from the Constant key and token and registers
 * the singleton as the connection listener, whose callbacks only log a successful connect.
 */
package com.yuntongxun.kitsdk;

import android.content.Context;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.kitsdk.beans.ECAuthParameters;
import com.yuntongxun.kitsdk.listener.OnConnectSDKListener;
import com.yuntongxun.kitsdk.utils.FileAccessor;

/**
 * 荣讯云SDK     文件名称 : ECDevicemanager
 * <p/>
 * 描述:荣讯云初始化和登陆管理器
 */
public class ECDevicemanager implements OnConnectSDKListener {
    private static ECDevicemanager instance;

    private ECDevicemanager() {
    }

    public static ECDevicemanager getInstance() {
        // Created lazily on the first call; the second null check under the lock stops two racing
        // threads from each building an instance.
        if (instance == null) {
            synchronized (ECDevicemanager.class) {
                if (instance == null) {
                    instance = new ECDevicemanager();
                }
            }
        }
        return instance;
    }

    public static void initial(Context context, ECDevice.InitListener listener) {
        // 初始化Device实例
        if (!ECDevice.isInitialized()) {
            // Reached only when the SDK is not yet initialized, so a repeated call does no setup
            // at all.
            try {
                FileAccessor.initFileAccess();
                ECDeviceKit.initSql();
                QQ360Log.e("tag", "初始化数据库");
            } catch (Exception e) {
                QQ360Log.e("tag", "初始化数据库失败: " + e);
                if (listener != null) {
                    listener.onError(e);
                }
                return;
            }
            // 调用ECDevice的初始化方法进行SDK初始化
            ECDevice.initial(context, listener);

        }
    }

    public static void login(String user_id) {

        // If the SDK is not initialized, the call returns silently with no callback.
        if (ECDevice.isInitialized()) {
            // 设置登录参数并登录
            ECAuthParameters authParameters = new ECAuthParameters();
            authParameters.setUserId(user_id);// VoIP账号
            authParameters.setAppKey(Constant.APPKEY);// AppKey
            authParameters.setAppToken(Constant.TOKEN);// AppToken
            authParameters.setLoginMode(ECInitParams.LoginMode.AUTO);
            authParameters.setLoginType(ECInitParams.LoginAuthType.NORMAL_AUTH);
            ECDeviceKit.login(authParameters, ECDevicemanager.getInstance());
        }
    }

    @Override
    public void onDisconnect(ECError error) {

    }

    @Override
    public void onConnect() {
        QQ360Log.e("tag", "登陆成功");
    }


    @Override
    public void onConnectState(ECDevice.ECConnectState state, ECError error) {

    }


}
