/*
 * Forwards a click to the activity's requestAuthCode; it holds no state of its own.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener {

    final UpdateLoginPhoneActivity activity;

    SendCodeClickListener(UpdateLoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestAuthCode();
    }
}
