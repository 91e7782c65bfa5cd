/*
 * Asks for confirmation, naming the child, before removing a member from the class group. The
 * removal itself is left to a RemoveMemberDialogListener holding the chosen student, whose cancel
 * handler does nothing.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.TeacherClassMemberManagerListener;

class ClassMemberRemoveListener implements TeacherClassMemberManagerListener {

	final ClassMemberFragment fragment;

	ClassMemberRemoveListener(ClassMemberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void removeMember(Tb_Class_student student) {
		AlertPromptManager.getInstance().showAlertDialogWithText(fragment.getActivity(), "确认移除", "确认要将" + student.getChildname() + "移除出班级群吗？", "取消", "确认", new RemoveMemberDialogListener(this, student));
	}
}
