/*
 * Keeps one lazily created instance that acts as the kit's init, connect and logout listener for
 * the IM SDK. When the SDK reports onInitialized, it logs in with fixed app credentials and the
 * kit's user id in forced-login mode; an init error uninitialises the SDK instead. Connection
 * callbacks update the shared connectState and kickedOff fields read by the static getters, and a
 * kick-off or a logout is announced to the app by a broadcast intent.
 */
package com.yuntongxun.kitsdk.core;

import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECDevice.ECConnectState;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.beans.ECAuthParameters;
import com.yuntongxun.kitsdk.listener.OnConnectSDKListener;
import com.yuntongxun.kitsdk.listener.OnInitSDKListener;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;
import com.yuntongxun.kitsdk.utils.LogUtil;

/**
 * 管理SDK初始化、登出、监听一些全局回调.
 */
public class SDKCoreHelper implements OnConnectSDKListener,
		OnInitSDKListener, OnLogoutSDKListener{
	private static final String TAG = "SDKCoreHelper";

	private static SDKCoreHelper instance;
	
	private Context context;
	private ECInitParams initParams;
	/**
	 * Starts as CONNECT_FAILED, so getConnectState reports not connected until the first
	 * connection callback arrives.
	 */
	private ECConnectState connectState = ECConnectState.CONNECT_FAILED;
	private ECInitParams.LoginMode loginMode = ECInitParams.LoginMode.FORCE_LOGIN;

	public static String USERID = "707823797591478273";

	public static final String ACTION_KICK_OFF = "com.yuntongxun.Intent_ACTION_KICK_OFF";
	
	public static final String ACTION_KICK_OFF_OK = "com.yuntongxun.Intent_ACTION_KICK_OFF_OK";
	
	public static final String ACTION_KICK_OFF_CANCEL = "com.yuntongxun.Intent_ACTION_KICK_OFF_CANCEL";
	
	public static final String ACTION_SDK_CONNECT = "com.yuntongxun.Intent_Action_SDK_CONNECT";

	public static final String ACTION_LOGOUT = "com.yuntongxun.ECDemo_logout";
	
	private boolean kickedOff = false;

	private SDKCoreHelper() {
	}
	
	public static ECConnectState getConnectState() {
		return getInstance().connectState;
	}
	
	public static boolean isKickOff() {
		return getInstance().kickedOff;
	}

	public void loginIm(){
        ECAuthParameters param = new ECAuthParameters();

        //  项目ID
        param.setAppKey("YOUR_APP_KEY");
        //  密钥token
        param.setAppToken("YOUR_APP_TOKEN");
        param.setUserId(ECDeviceKit.getInstance().getUserId());

        param.setLoginMode(ECInitParams.LoginMode.FORCE_LOGIN);

        param.setLoginType(ECInitParams.LoginAuthType.NORMAL_AUTH);
        // The singleton itself is handed to login as its listener.
        ECDeviceKit.login(param,getInstance());

        LogUtil.d(TAG,"loginIm is ready");
	}


	/**
	 * Creation takes no lock; the static getters also come through here, so reading the state
	 * creates the instance if it does not exist yet.
	 */
	public static SDKCoreHelper getInstance() {
		if (instance == null)
			instance = new SDKCoreHelper();
		return instance;
	}

	public void onConnect() {
        QQ360Log.e("tag","登陆成功");
	}

	public void onDisconnect(ECError ecError) {
	}

	@Override
	public void onConnectState(ECConnectState state, ECError error) {
		// The state is stored before any branch, so getConnectState shows the latest callback even
		// when neither branch matches.
		connectState = state;
		if (state == ECConnectState.CONNECT_FAILED) {
			// 账号被踢下线
			if (error.errorCode == 175004) {
                QQ360Log.e("tag","kick off");
				kickedOff = true;
                GlobalContext.getInstance().sendBroadcast(new Intent(ACTION_KICK_OFF));
			}
		} else if (state == ECConnectState.CONNECT_SUCCESS) {
			kickedOff = false;
		}
	}

	public void onLogout() {
		connectState = ECConnectState.CONNECT_FAILED;
		// Empties the map held inside the init params before dropping the reference, then
		// broadcasts ACTION_LOGOUT from the stored context or, if that is null, from the global
		// context.
		if (initParams != null && initParams.getInitParams() != null) {
			initParams.getInitParams().clear();
		}
		initParams = null;
		Context target = context != null ? context : GlobalContext.getInstance();
		target.sendBroadcast(new Intent(ACTION_LOGOUT));
        QQ360Log.e("tag","im logout");
	}

	/* (non-Javadoc)
	 * @see com.yuntongxun.kitsdk.listener.OnInitSDKListener#onError(java.lang.Exception)
	 */
	@Override
	public void onError(Exception exception) {
        LogUtil.e(TAG, "ECSDK couldn't start: " + exception.getLocalizedMessage());
		// Uninitialises the SDK after the failure; no login is attempted on this path.
		ECDevice.unInitial();
		
	}

	/* (non-Javadoc)
	 * @see com.yuntongxun.kitsdk.listener.OnInitSDKListener#onInitialized()
	 */
	@Override
	public void onInitialized() {
        LogUtil.d(TAG, "ECSDK is ready");
		// Login follows directly from successful initialisation.
		loginIm();
		
	}

}
