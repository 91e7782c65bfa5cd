/*
 * Handles one parsed page of albums for QQInShowActivity. On success it appends each album not
 * already in the activity's list, which relies on the albums' equals through contains. On failure
 * it shows any error text and moves the page counter back for pages after the first. Both paths
 * send message 1, so the handler ends the refresh.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class QQInShowAlbumsParseListener implements JSONParserCompleteListener
{
  final QQInShowActivity activity;
  final int page;

  QQInShowAlbumsParseListener(QQInShowActivity activity, int page){
    this.activity = activity;
    // page is the page this request asked for, fixed when the listener was made.
    this.page = page;
  }

  public void ParserCompleteListener(HttpResponseEntity responseCode, Object model)
  {
    if (responseCode.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
      for (Tb_Albums pc : (List<Tb_Albums>)model) {
        if (!this.activity.albums.contains(pc)) {
          this.activity.albums.add(pc);
        }
      }
      this.activity.handler.sendEmptyMessage(1);
    }
    else {
      if (responseCode.getErrorMsg() != null) {
        AlertPromptManager.getInstance().showAutoDismiss(responseCode.getErrorMsg());
      }
      // A failed pull-up gives its page back, so the next pull-up asks for it again.
      if (this.page > 1) {
        this.activity.page -= 1;
      }
      this.activity.handler.sendEmptyMessage(1);
    }
  }
}
