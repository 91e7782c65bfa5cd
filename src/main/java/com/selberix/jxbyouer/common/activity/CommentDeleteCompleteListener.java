/*
 * Handles the reply to deleting one comment in CommentsListActivity. On success it removes the
 * comment at the stored position and refreshes the list; otherwise it shows a fixed message.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class CommentDeleteCompleteListener implements JSONParserCompleteListener {

    CommentDeleteCompleteListener(CommentsListActivity activity, int i) {
        this.activity = activity;
        position = i;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object object) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("\u5220\u9664\u6210\u529F");
            // Removing by index shifts later comments down by one, e.g. deleting entry 2 of 5
            // moves entry 3 to 2, before the adapter redraws.
            activity.comments.remove(position);
            activity.adapter.notifyDataSetChanged();
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("\u5220\u9664\u5931\u8D25\uFF0C\u8BF7\u7A0D\u540E\u518D\u8BD5");
        }
    }

    final CommentsListActivity activity;
    final int position;
}
