package com.selberix.jxbyouer.teacher.activity;

import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;

class SdkLogoutListener implements OnLogoutSDKListener {
    final FunctionSettingActivity activity;

    SdkLogoutListener(FunctionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogout() {
        // Releases the SDK only after it reports the logout is complete.
        ECDeviceKit.unInitial();
    }
}
