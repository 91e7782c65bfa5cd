package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

/**
 * Passes a click on to the activity, which submits the phone change.
 */
class PhoneUpdateSubmitClickListener implements View.OnClickListener {

    final UpdateLoginPhoneActivity activity;

    PhoneUpdateSubmitClickListener(UpdateLoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPhoneChange();
    }
}
