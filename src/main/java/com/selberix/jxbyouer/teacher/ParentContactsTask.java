/*
 * Background task that flattens each student's parent list into contact records and inserts them
 * in one batch, so the database write runs off the main thread. It uses the first list passed to
 * execute and returns null.
 */
package com.selberix.jxbyouer.teacher;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.ParentVo;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

class ParentContactsTask extends AsyncTask<List<Tb_Class_student>, Void, String>{
	@Override
	protected String doInBackground(List<Tb_Class_student>... params) {
		return insertParentContacts(params[0]);
	}
	private final DataInitService service;
	
	ParentContactsTask(DataInitService service){
		this.service = service;
	}
	
	protected String insertParentContacts(List<Tb_Class_student>... list) {
		List<Tb_Class_student> students = list[0];
		List<ECContacts> contacts = new ArrayList<ECContacts>();
		for (Tb_Class_student tb_Class_student : students) {
			List<ParentVo> parent  = tb_Class_student.getParentist();
			for (ParentVo parentVo : parent) {
				// Null entries within a parent list are skipped.
				if(parentVo != null){
					ECContacts con = new ECContacts();
					// The parent id becomes the contact id as a string. A parent shared by two
					// students yields two identical records.
					con.setContactid(parentVo.getId()+"");
					con.setNickname(parentVo.getUsername());
					contacts.add(con);
				}
			}
		}
		ContactSqlManager.insertContacts(contacts);
		return null;
	}
}
