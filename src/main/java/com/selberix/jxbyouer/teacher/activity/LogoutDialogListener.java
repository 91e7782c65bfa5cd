package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class LogoutDialogListener implements DialogButtonOnClickedListener {
    final FunctionSettingActivity activity;

    LogoutDialogListener(FunctionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkBtnClick() {
        // logoutServices runs before the network check, so it happens online or offline.
        activity.logoutServices();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            AlertPromptManager.getInstance().showLoadingWithMessage(activity, "注销中...");
            AccountDataService.logout(AccountDataService.getInstance().getLoginUserid(), new LogoutResultListener(this));
        } else {
            // The flag records that the user logged out, since the server could not be told.
            LocalConfigManager.saveSecureBoolean(activity, "key_of_logout_flag", true);
            Intent logoutAction = new Intent(activity,LoginActivity.class);
            // The login screen is started before the tracked activities are finished.
            activity.startActivity(logoutAction);
            ActivityHelper.getInstance().finishAllActivity();
        }
    }

    @Override
    public void onCancelBtnClick() {

    }

}
