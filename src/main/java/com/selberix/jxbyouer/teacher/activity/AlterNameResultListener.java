/*
 * Completes a rename request. It first hides the progress prompt. On success it shows the server
 * message, updates the cached login user's name and broadcasts a user-info update so other screens
 * can refresh. On failure it shows any error text and logs it.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlterNameResultListener implements JSONParserCompleteListener {
    final AlterNameActivity activity;
    final String newName;

    AlterNameResultListener(AlterNameActivity activity, String newName) {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        AlertPromptManager.getInstance().hide();
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            // newName is the value captured when the request was sent, so the cached name changes
            // only after the server confirms it.
            AccountDataService.getInstance().getLoginUserEntity().setUsername(newName);
            activity.sendBroadcast(new Intent("com.selberix.jxb.update.user.info"));
        } else {
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
            QQ360Log.e("AlterNameActivity.java", " 修改姓名失败: " + entity.getErrorMsg());
        }
    }
}
