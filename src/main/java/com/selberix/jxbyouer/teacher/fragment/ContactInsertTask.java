/*
 * Copies the parents of a list of class students into ContactSqlManager's contacts on a background
 * thread. Each non-null parent becomes a contact whose id is the parent id as text and whose
 * nickname is the username.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.ParentVo;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

class ContactInsertTask extends AsyncTask<List<Tb_Class_student>, Integer, String> {

	final ClassMemberFragment fragment;

	ContactInsertTask(ClassMemberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String doInBackground(List<Tb_Class_student>... params) {
		return insertStudentParentContacts(params);
	}

	protected String insertStudentParentContacts(List<Tb_Class_student>... params) {
		// Only the first list passed to execute is read.
		List<Tb_Class_student> studentList = params[0];
		List<ECContacts> contactList = new ArrayList<ECContacts>();

		for (Tb_Class_student student : studentList) {
			for (ParentVo parentVo : student.getParentist()) {
				if (parentVo != null) {
					ECContacts contact = new ECContacts();
					contact.setContactid("" + parentVo.getId());
					contact.setNickname(parentVo.getUsername());
					contactList.add(contact);
				}
			}
		}

		// All contacts go in one insert call after the loop; e.g. three students with two parents
		// each give six contacts. The task's result is always null.
		ContactSqlManager.insertContacts(contactList);
		return null;
	}
}
