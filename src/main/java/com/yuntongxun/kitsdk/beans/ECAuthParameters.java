/*
 * Mutable holder for the values used to authenticate with the SDK: login mode, auth type, app key,
 * app token, user id and password. Each field has a plain getter and setter with no checks or
 * conversion, so any field that was never set reads back as null.
 */
package com.yuntongxun.kitsdk.beans;

import com.yuntongxun.ecsdk.ECInitParams.LoginAuthType;
import com.yuntongxun.ecsdk.ECInitParams.LoginMode;

/**
 * 提供SDK鉴权的参数封装。
 */
public class ECAuthParameters {
	/**
	 * Nothing here checks which fields a given login mode or auth type needs; callers must fill
	 * the ones their mode uses.
	 */
	private LoginMode loginMode ;
	private LoginAuthType loginType ;
	private String appKey ;
	private String appToken ;
	private String userId ;
	private String pwd ;
	
	public String getAppKey() {
		return appKey;
	}


	public String getAppToken() {
		return appToken;
	}


	public LoginMode getLoginMode() {
		return loginMode;
	}


	public LoginAuthType getLoginType() {
		return loginType;
	}


	public String getPwd() {
		return pwd;
	}


	public String getUserId() {
		return userId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}


	public void setAppToken(String appToken) {
		this.appToken = appToken;
	}


	public void setLoginMode(LoginMode loginMode) {
		this.loginMode = loginMode;
	}


	public void setLoginType(LoginAuthType loginType) {
		this.loginType = loginType;
	}


	public void setPwd(String pwd) {
		this.pwd = pwd;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}
}
