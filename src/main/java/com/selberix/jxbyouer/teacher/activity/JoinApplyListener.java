/*
 * Handles the server reply to a request to join a school class. On success it tells the user the
 * application awaits approval, broadcasts the success and records the waiting status in
 * AccountDataService. After one second it runs ApplySuccessRedirect to return to MainActivity. On
 * failure it shows a message only when the server gave one.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Handler;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class JoinApplyListener implements JSONParserCompleteListener {

    final SchoolClassListActivity activity;

    JoinApplyListener(SchoolClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        AlertPromptManager.getInstance().hide();

        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            //提示申请成功
            AlertPromptManager.getInstance().showAutoDismiss("申请成功，等待老师审核");
            //发送申请成功广播
            Intent answerbroadcastReceiver = new Intent("com.selberix.jxb.apply.join.success");
            // The broadcast carries no extras, so receivers of this action learn only that an
            // application succeeded.
            activity.sendBroadcast(answerbroadcastReceiver);
            //更新用户加入幼儿园的状态：
            AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating);

            //延迟1秒跳转到MainActivity
            new Handler().postDelayed(new ApplySuccessRedirect(this), 1000);
        } else if (entity.getErrorMsg() != null) {
            //提示申请失败
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
        }
    }
}
