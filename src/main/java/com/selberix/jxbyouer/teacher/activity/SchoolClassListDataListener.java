/*
 * Handles the parsed class list for SchoolClassListActivity. On success every class is appended to
 * the activity's list and the adapter is refreshed; on failure any non-null error text is shown.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class SchoolClassListDataListener implements JSONParserCompleteListener
{
  final SchoolClassListActivity activity;

  SchoolClassListDataListener(SchoolClassListActivity activity){
    this.activity = activity;
  }

  public void ParserCompleteListener(HttpResponseEntity responseCode, Object data)
  {
    if (responseCode.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
      List classList = (List)data;
      this.activity.classes.addAll(classList);
      this.activity.adapter.notifyDataSetChanged();
    } else if (responseCode.getErrorMsg() != null) {
      AlertPromptManager.getInstance().showAutoDismiss(responseCode.getErrorMsg());
    }
  }
}
