/*
 * Dialog button callbacks for one class join application. OK sends an approval call with flag 0
 * and a welcome message, and Cancel sends flag 1 with a rejection message. Each call gets a result
 * listener that updates this application.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.api.manager.SchoolClassApiManger;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class ClassApplyDialogListener implements DialogButtonOnClickedListener {
    /**
     * Application being acted on. The result listeners reach it through this object to change its
     * status.
     */
    final Tb_Class_apply classApply;

    final ApprovaleActivity activity;

    ClassApplyDialogListener(ApprovaleActivity activity, Tb_Class_apply classApply) {
        this.activity = activity;
        this.classApply = classApply;
    }

    @Override
    public void onCancelBtnClick() {
        //拒绝
        SchoolClassApiManger.classapplyroval(classApply.getId(), classApply.getClassid(), 1, "您不是本班成员", new ClassApplyRejectListener(this));
    }

    @Override
    public void onOkBtnClick() {
        //同意
        SchoolClassApiManger.classapplyroval(classApply.getId(), classApply.getClassid(), 0, "欢迎加入班级", new ClassApplyAcceptListener(this));
    }
}
