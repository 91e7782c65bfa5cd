/*
 * Handles the reply to a like on WebViewActivity's notice. On success it shows the server's
 * message and updates the like label. On failure it shows the message only when non-empty.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class WebViewLikeResponseListener implements JSONParserCompleteListener {

    final WebViewActivity activity;

    WebViewLikeResponseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            // The label shows the notice's stored count plus one, so a count of 4 gives "喜欢(5)".
            // The count on notice itself is not changed here.
            int likecount = this.activity.notice.getLikecount() + 1;
            this.activity.praiseTips.setText("喜欢(" + likecount + ")");
        } else {
            if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }
    }
}
