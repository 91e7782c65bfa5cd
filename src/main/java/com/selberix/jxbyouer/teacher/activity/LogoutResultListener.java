package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class LogoutResultListener implements JSONParserCompleteListener {
    final LogoutDialogListener outer;

    LogoutResultListener(LogoutDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        AlertPromptManager.getInstance().hide();
        // The success path saves no logout flag; only the network-error path does.
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            Intent logoutAction = new Intent(outer.activity, LoginActivity.class);
            outer.activity.startActivity(logoutAction);
            ActivityHelper.getInstance().finishAllActivity();
        } else {
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }

            //网络错误时也记下注销标记并跳转到登录界面
            if(response.getResponseCode() == Constant.ResponseCode.ResponseCodeNetworkError){
                LocalConfigManager.saveSecureBoolean(outer.activity, "key_of_logout_flag", true);
                Intent logoutAction = new Intent(outer.activity,LoginActivity.class);
                outer.activity.startActivity(logoutAction);
                ActivityHelper.getInstance().finishAllActivity();
            }
        }
    }
}
