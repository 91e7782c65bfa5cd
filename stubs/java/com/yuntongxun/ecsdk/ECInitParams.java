/*
 * Records each login setting in one map under a fixed key; nothing is checked or sent.
 */
package com.yuntongxun.ecsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM cloud SDK's login parameters (com.yuntongxun.ecsdk.ECInitParams): a plain
 * map of the values a login carries.
 */
public class ECInitParams {

    public enum LoginMode {
        AUTO, FORCE_LOGIN
    }

    public enum LoginAuthType {
        NORMAL_AUTH
    }

    private final Map<String, Object> initParams = new HashMap<String, Object>();

    public static ECInitParams createParams() {
        return new ECInitParams();
    }

    public void setUserid(String userId) {
        initParams.put("userid", userId);
    }

    public void setAppKey(String appKey) {
        initParams.put("appkey", appKey);
    }

    public void setToken(String token) {
        initParams.put("token", token);
    }

    public void setMode(LoginMode mode) {
        initParams.put("mode", mode);
    }

    public void setAuthType(LoginAuthType authType) {
        initParams.put("authtype", authType);
    }

    public Map<String, Object> getInitParams() {
        return initParams;
    }
}
