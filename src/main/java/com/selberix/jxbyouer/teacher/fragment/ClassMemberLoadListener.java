/*
 * Merges loaded class students into the fragment's list, stores their parents as contacts in the
 * background and asks ClassMemberHandler to redraw the list.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ClassMemberLoadListener implements JSONParserCompleteListener {

	final ClassMemberFragment fragment;

	ClassMemberLoadListener(ClassMemberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void ParserCompleteListener(HttpResponseEntity responseEntity, Object value) {
		if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
			List<Tb_Class_student> students = (List<Tb_Class_student>) value;
			// Students already present, by equals, are skipped, so repeated loads add no
			// duplicates.
			for (Tb_Class_student student : students) {
				if (!fragment.studentList.contains(student)) {
					fragment.studentList.add(student);
				}
			}
			// The task gets the whole merged list, not just this load's students; a fresh task is
			// made each time because an AsyncTask runs only once.
			ContactInsertTask contactInsertTask = new ContactInsertTask(fragment);
			contactInsertTask.execute(fragment.studentList);
			fragment.handler.sendEmptyMessage(1);
		} else {
			// On failure the list and contacts are left as they were and no redraw is sent.
			if (responseEntity.getErrorMsg() != null) {
				AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
			}
		}
	}
}
