package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class LoadCommentsListener implements JSONParserCompleteListener {
    final ClassAlbumsDetialActivity activity;

    LoadCommentsListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Albums_Comment> comments = (List<Tb_Albums_Comment>) t;
            Iterator<Tb_Albums_Comment> iterator = comments.iterator();
            while (iterator.hasNext()) {
                Tb_Albums_Comment comment = iterator.next();
                // contains relies on the comment's equals, so reloading a page that was already
                // merged adds no copies; with 3 stored and a page of 5 sharing 2 of them, the list
                // grows to 6.
                if (!activity.comments.contains(comment)) {
                    activity.comments.add(comment);
                }
            }
            // The whole list is sorted again, so comments from different pages and reloads end up
            // in one time order.
            Collections.sort(activity.comments, new CommentTimeComparator(this));

            // 发送更新页面的消息
            Message msg = new Message();
            // what == 1 is the value RefreshHandler checks before it refreshes the comment
            // adapter.
            msg.what = 1;
            activity.handler.sendMessage(msg);
        } else {
            if (!StringUtils.isEmpty(response.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }
    }
}
