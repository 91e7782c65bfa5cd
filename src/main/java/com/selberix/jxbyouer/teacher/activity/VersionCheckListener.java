/*
 * Handles the version-check reply for MainActivity. A success stores the returned Tb_Version in
 * updateInfo, and a newVersion flag of 1 opens the update dialog. Failures show the server message
 * if present and are logged.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Version;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class VersionCheckListener implements JSONParserCompleteListener{
    final MainActivity activity;

    VersionCheckListener(MainActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
		if(entity.getResponseCode()==Constant.ResponseCode.ResponseCodeSuccess){
			// updateInfo is stored on the activity because later steps, such as
			// UpdateDownloadHandler reading getUpdateType, use it. It is set even when no update
			// is needed.
			activity.updateInfo = (Tb_Version)value;
			if(activity.updateInfo.getNewVersion()==1){
				QQ360Log.e("", "需要更新新版本"+activity.updateInfo.getDownloadurl());
				activity.showUpdateDialog();
			}else{
				QQ360Log.e("", "不用更新版本");
			}
		}else{
			if(entity.getErrorMsg()!=null){
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
			}
			QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: "+entity.getErrorMsg());
		}
	}

}
