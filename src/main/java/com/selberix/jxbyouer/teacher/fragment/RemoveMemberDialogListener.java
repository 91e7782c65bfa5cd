/*
 * Handles the two buttons of the remove-member confirmation: cancel does nothing, while ok sends a
 * remove request for the stored student's child and class ids, with the logged-in user id as the
 * teacher id, passing a ClassMemberDeleteListener built on this object.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class RemoveMemberDialogListener implements DialogButtonOnClickedListener {

	final ClassMemberRemoveListener parent;
	final Tb_Class_student student;

	RemoveMemberDialogListener(ClassMemberRemoveListener parent, Tb_Class_student student) {
		this.parent = parent;
		this.student = student;
	}

	@Override
	public void onCancelBtnClick() {

	}

	@Override
	public void onOkBtnClick() {
		String teacherId = AccountDataService.getInstance().getLoginUserid();
		ClassCircleDataService.removeMember(student.getChildid(), student.getClassid(), teacherId, new ClassMemberDeleteListener(this));
	}
}
