/*
 * Takes a loaded batch of teacher contacts and merges the new entries into the activity's users
 * list. It starts ContactsSyncTask to write this batch to the local contact database in the
 * background, then asks the handler to refresh the list. On failure it shows a message only when
 * the server gave one.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ContactsLoadListener implements JSONParserCompleteListener {

    final TeacherContactsActivity activity;

    ContactsLoadListener(TeacherContactsActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Dept_User> response = (List<Tb_Dept_User>) obj;

            //将本次查询回来的记录合并到全局列表，去重
            for (Tb_Dept_User item : response) {
                // Duplicate detection uses Tb_Dept_User.equals, so an item counts as already
                // present only when equals says so.
                if (!activity.users.contains(item)) {
                    activity.users.add(item);
                }
            }

            //同步本次查询到的list到本地联系人数据库
            ContactsSyncTask contactsTask = new ContactsSyncTask(activity);
            contactsTask.execute(response);

            activity.handler.sendEmptyMessage(1);

        } else {
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
        }
    }
}
