/*
 * Handles the server reply to posting a comment on a class album. On success it shows the server's
 * message and hides the comment input bar. It then raises the album's local comment count, updates
 * the count label, reloads the first page of comments and posts a refresh message to the
 * activity's handler. On failure it shows the error with a retry prompt and logs it.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;
import android.view.View;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AddCommentListener implements JSONParserCompleteListener {
    final ClassAlbumsDetialActivity activity;

    AddCommentListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        // The loading prompt shown while the comment was being sent is dismissed first, whichever
        // way the reply went.
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            activity.bottomLayout.setVisibility(View.INVISIBLE);
            // A null count is taken as zero, so a fresh album goes from null to 1 and the label
            // below then reads "评论(1)".
            activity.albums.setComcount(Integer.valueOf((activity.albums.getComcount() == null ? 0 : activity.albums.getComcount()) + 1));
            activity.commentText.setText(activity.albums == null ? "评论(0)" : "评论(" + (activity.albums.getComcount() == null ? "0" : activity.albums.getComcount() + "") + ")");
            activity.loadComments(activity.albums.getId() + "", 1);

            Message msg = new Message();
            // RefreshHandler treats what == 1 as a request to redraw the comment list.
            msg.what = 1;
            activity.handler.sendMessage(msg);
        } else {
            AlertPromptManager.getInstance().showAutoDismiss(("评论失败，请重试,错误原因:" + response.getErrorMsg()));
            QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: " + response.getErrorMsg());

        }
    }
}
