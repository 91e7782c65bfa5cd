/*
 * Background task that turns each school teacher into a contact record, keyed by user id with the
 * user name as nickname. It inserts the whole batch in one database call off the main thread and
 * returns null.
 */
package com.selberix.jxbyouer.teacher;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

class TeacherContactsTask extends AsyncTask<List<Tb_Dept_User>, Void, String>{
	@Override
	protected String doInBackground(List<Tb_Dept_User>... params) {
		return insertTeacherContacts(params[0]);
	}
	private final DataInitService service;
	TeacherContactsTask(DataInitService service){
		this.service = service;
	}
	
	protected String insertTeacherContacts(List<Tb_Dept_User>... list) {
		// Only the first list passed to execute is used.
		List<Tb_Dept_User> teachers = list[0];
		List<ECContacts> contacts = new ArrayList<ECContacts>();
		for (Tb_Dept_User teacher : teachers) {
			ECContacts con = new ECContacts();
			con.setContactid(teacher.getUserid()+"");
			con.setNickname(teacher.getUsername());
			contacts.add(con);
		}
		ContactSqlManager.insertContacts(contacts);
		return null;
	}
}
