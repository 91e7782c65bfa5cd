/*
 * Reads the version name and version code of this app from the PackageManager as strings, and
 * tells whether the app's process is running in the background.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.selberix.jxbyouer.common.GlobalContext;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 版本号和获取当前版本号名称
 */
public class VersionUtils {

	public static String getVersionName(Context context) {

		String version="";
		try {
			// Any failure is reported and leaves the result as ""; a null or empty name also
			// becomes "".
			version = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			if(version!=null&&version.length()>0){

			}else{
				version="";
			}

		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(),e);
		}
		return version;
	}

	/**
	 * 当前版本号
	 * @param context
	 * @return
     */
	public static String getVersionCode(Context context) {

		String version="";
		try {
			// The integer code is turned into text, so code 12 returns "12".
			version =  context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode+"";
			if(version!=null&&version.length()>0){

			}else{
				version="";
			}
		} catch (Exception e) {
			MobclickAgent.reportError(GlobalContext.getInstance(),e);
		}
		return version;
	}

	public static boolean isBackgroud(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// Only the process whose name equals the package name counts: it is in the background when
		// its importance is anything but IMPORTANCE_FOREGROUND, and no match returns false.
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

}
