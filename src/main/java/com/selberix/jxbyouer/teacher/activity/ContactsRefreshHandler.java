/*
 * Refreshes the contacts list when any message arrives, whatever its msg.what;
 * ContactsLoadListener sends message 1 after merging new users.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

class ContactsRefreshHandler extends Handler {

    final TeacherContactsActivity activity;

    ContactsRefreshHandler(TeacherContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.adapter.notifyDataSetChanged();
    }
}
