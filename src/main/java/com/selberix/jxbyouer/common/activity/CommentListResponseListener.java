/*
 * Merges a page of album comments from the server into the activity's shared comments list and
 * sorts the list. It then sends message 1 to the activity's handler. On failure the list is left
 * untouched, and the server's message is shown only when it is non-empty.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

class CommentListResponseListener implements JSONParserCompleteListener {

    final AlbumsCommentActivity activity;

    CommentListResponseListener(AlbumsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Albums_Comment> comment = (List<Tb_Albums_Comment>) result;
            for (Tb_Albums_Comment newComment : comment) {
                // Entries already present (by equals) are skipped, so a reload that overlaps does
                // not double them: existing [c1, c2] plus [c2, c3] gives [c1, c2, c3].
                if (!this.activity.comments.contains(newComment)){
                    this.activity.comments.add(newComment);
                }
            }
            AlbumsCommentDateComparator comparator = new AlbumsCommentDateComparator(this);
            // The whole list is re-sorted after merging, so new comments land in comparator order
            // rather than at the end.
            Collections.sort(this.activity.comments,comparator);
            Message msg = new Message();
            msg.what = 1;
            this.activity.handler.sendMessage(msg);
        } else {
            if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }
    }
}
