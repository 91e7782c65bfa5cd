/*
 * Callback for rejecting a class join application. On success it sets status 2 on the application
 * shared with the dialog listener and sends code 3, so the approval handler redraws the list. On
 * failure it shows the server's error, if any, and leaves the status unchanged.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

//班级成员 解析完成回调
class ClassApplyRejectListener implements JSONParserCompleteListener {

    final ClassApplyDialogListener applyListener;

    ClassApplyRejectListener(ClassApplyDialogListener applyListener) {
        this.applyListener = applyListener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object results) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            applyListener.classApply.setStatus(2);
            applyListener.activity.handler.sendEmptyMessage(3);

        } else {
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }

    }


}
