/*
 * Finishes a class-member removal. On success it drops the student from the fragment's in-memory
 * list, rewrites the cached member file for that class and redraws the list. In both outcomes it
 * shows the server's message.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 班级成员删除完成监听器
 */
class ClassMemberDeleteListener implements JSONParserCompleteListener {

    final RemoveMemberDialogListener holder;

    ClassMemberDeleteListener(RemoveMemberDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        if(entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());

            // The student is removed first, so the file saved next already lacks them and the
            // list, the file and the adapter stay in step.
            holder.parent.fragment.studentList.remove(holder.student);
            ClassCircleDataService.saveClassMemberToFile(holder.parent.fragment.classId, holder.parent.fragment.studentList);
            holder.parent.fragment.memberAdapter.notifyDataSetChanged();
        } else {
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
        }
    }

}
