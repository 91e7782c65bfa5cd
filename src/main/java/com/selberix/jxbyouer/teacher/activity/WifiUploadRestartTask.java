/*
 * Runnable that asks UploadImageManager to restart its upload task, but only when the current
 * network type is wifi. On any other network type it does nothing.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.utils.SystemUtility;
import com.selberix.jxbyouer.common.utils.SystemUtility.NetWorkType;
import com.selberix.jxbyouer.data.service.UploadImageManager;

class WifiUploadRestartTask implements Runnable{
	final MainActivity activity;
	WifiUploadRestartTask(MainActivity activity){
		this.activity=activity;
	}
	@Override
	public void run() {
		if (SystemUtility.getNetworkType()== NetWorkType.wifi) {
			UploadImageManager.shartInstance().restartUploadTask();
		}
	}
}
