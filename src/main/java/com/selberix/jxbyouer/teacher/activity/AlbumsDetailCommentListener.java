/*
 * Handles the parsed server reply to posting a comment on an album, reading and writing
 * AlbumsDetailActivity's fields directly. On success it shows the server's message, hides the
 * comment input, raises the album's comment count and its label, reloads the first page of
 * comments and posts message 1 to the activity's handler. On failure it shows the error text and
 * logs it.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;
import android.view.View;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumsDetailCommentListener implements JSONParserCompleteListener
{
  final AlbumsDetailActivity activity;

  AlbumsDetailCommentListener(AlbumsDetailActivity activity){
    this.activity = activity;
  }

  public void ParserCompleteListener(HttpResponseEntity responseEntity, Object model)
  {
    // The loading prompt is hidden first on both paths, so the auto-dismiss message that follows
    // takes its place.
    AlertPromptManager.getInstance().hide();
    if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
      AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
      // INVISIBLE rather than GONE, so the input still takes up its space.
      this.activity.commentLayout.setVisibility(View.INVISIBLE);

      // A null comcount counts as 0. For example, 3 becomes 4 and the text shows "评论(4)".
      this.activity.albums.setComcount(Integer.valueOf((this.activity.albums.getComcount() == null ? 0 : this.activity.albums.getComcount().intValue()) + 1));
      this.activity.commentCountText.setText(this.activity.albums == null ? "评论(0)" : new StringBuilder().append("评论(").append(this.activity.albums.getComcount() == null ? "0" : new StringBuilder().append(this.activity.albums.getComcount()).append(")").toString()).toString());
      // Reloads comments from page 1 for the album's id, turned into a string.
      this.activity.loadComments("" + this.activity.albums.getId(), 1);
      Message msg = new Message();
      msg.what = 1;
      this.activity.handler.sendMessage(msg);
    } else {
      // The server's error text is added to the failure prompt and also written to the log.
      AlertPromptManager.getInstance().showAutoDismiss("评论失败，请重试,错误原因:" + responseEntity.getErrorMsg());
      QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: " + responseEntity.getErrorMsg());
    }
  }
}
