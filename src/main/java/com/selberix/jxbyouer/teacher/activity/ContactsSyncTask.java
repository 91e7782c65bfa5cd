/*
 * Writes a batch of teacher contacts to the local chat contact store off the main thread.
 * doInBackground hands its arguments to saveContacts, which reads only the first list. Each user
 * becomes an ECContacts with the user id as text and the user name as nickname, and all of them
 * are inserted in one call. The result is always null.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

class ContactsSyncTask extends AsyncTask<List<Tb_Dept_User>, Void, String> {

    final TeacherContactsActivity activity;

    ContactsSyncTask(TeacherContactsActivity activity) {
        this.activity = activity;
    }

    @SafeVarargs
    protected final String saveContacts(List<Tb_Dept_User>... contacts) {
        List<Tb_Dept_User> list = contacts[0];
        List<ECContacts> ecContactsList = new ArrayList<>();

        for (Tb_Dept_User user : list) {
            ECContacts ecContacts = new ECContacts();
            ecContacts.setContactid(user.getUserid() + "");
            ecContacts.setNickname(user.getUsername());
            ecContactsList.add(ecContacts);
        }

        ContactSqlManager.insertContacts(ecContactsList);
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected String doInBackground(List<Tb_Dept_User>... contacts) {
        return saveContacts(contacts);
    }
}
