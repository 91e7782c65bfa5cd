/*
 * Handles the server reply to a feedback post started by FeedbackSubmitListener, and reaches the
 * activity through that owner. On success it shows the server's message text and closes the
 * feedback screen. On failure it shows the message only if non-empty and keeps the screen open so
 * the user can submit again.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class FeedbackResponseListener implements JSONParserCompleteListener {

    final FeedbackSubmitListener owner;

    FeedbackResponseListener(FeedbackSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            this.owner.activity.finish();
        } else {
            if (!StringUtils.isEmpty(responseEntity.getErrorMsg()))
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
