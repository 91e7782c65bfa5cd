/*
 * Handles the parsed list of recent visitors. On success every returned item is appended to the
 * activity's visitors and the list adapter is refreshed.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class RecentlyVisitorDataListener implements JSONParserCompleteListener
{
  final RecentlyVisitorActivity activity;

  RecentlyVisitorDataListener(RecentlyVisitorActivity activity){
    this.activity = activity;
  }

  public void ParserCompleteListener(HttpResponseEntity responseCode, Object model)
  {
    if (responseCode.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
      // Items are added, not replaced, so two calls list both results.
      this.activity.visitors.addAll((List)model);
      this.activity.adapter.notifyDataSetChanged();
    } else if (!StringUtils.isEmpty(responseCode.getErrorMsg())) {
      AlertPromptManager.getInstance().showAutoDismiss(responseCode.getErrorMsg());
    }
  }
}
