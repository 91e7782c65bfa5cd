/*
 * Takes the parsed comment list for an album, merges it into the activity's shared comments list,
 * re-sorts that list and posts message code 1 to the activity's handler so the screen can refresh.
 * On failure it only shows the server's error text, and only when that text is non-empty.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

class AlbumsDetailCommentsParserListener implements JSONParserCompleteListener {
    final AlbumsDetailActivity activity;

    AlbumsDetailCommentsParserListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object object) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Albums_Comment> _comments = (List<Tb_Albums_Comment>) object;
            for (Tb_Albums_Comment _comment : _comments) {
                // Duplicates are found with contains, so a comment already in the list by equals
                // is skipped rather than added twice.
                if (!activity.comments.contains(_comment)) {
                    activity.comments.add(_comment);
                }
            }
            // Sorting after the merge puts old and newly fetched comments into one order, newest
            // first.
            Collections.sort(activity.comments, new CommentCreateTimeComparator(this));
            Message message = new Message();
            message.what = 1;
            activity.handler.sendMessage(message);
        } else {
            if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }
    }
}
