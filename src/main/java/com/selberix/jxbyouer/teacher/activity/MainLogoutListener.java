/*
 * Logout callback for the messaging kit used by MainActivity. Once logout completes, it calls
 * ECDeviceKit.unInitial to tear the kit down.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;

class MainLogoutListener implements OnLogoutSDKListener{
    final MainActivity activity;

    MainLogoutListener(MainActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onLogout() {
		ECDeviceKit.unInitial();
	}

}
