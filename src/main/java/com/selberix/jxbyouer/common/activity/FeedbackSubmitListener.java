/*
 * Submit button for FeedbackActivity. It copies the three input fields into the activity's fields,
 * checks the feedback text and posts it with the logged-in user id. The reply goes to a
 * FeedbackResponseListener that holds this listener as its owner.
 */
package com.selberix.jxbyouer.common.activity;

import android.text.TextUtils;
import android.view.View;

import com.selberix.jxbyouer.api.manager.AppApiManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

class FeedbackSubmitListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String userId = AccountDataService.getInstance().getLoginUserid();
        this.activity.feedbackText = this.activity.backEditText.getText().toString();
        this.activity.defaultName = this.activity.nameEditText.getText().toString();
        this.activity.defaultPhone = this.activity.phoneEditText.getText().toString();
        // Only the feedback text is required; an empty name or phone is still sent, as an empty
        // string.
        if (TextUtils.isEmpty(this.activity.feedbackText)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入反馈的内容");
        } else {
            AppApiManager.feedback_posts(userId, this.activity.feedbackText, this.activity.defaultName, this.activity.defaultPhone, new FeedbackResponseListener(this));
        }
    }
}
