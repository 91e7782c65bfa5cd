/*
 * For any message, whatever its what value, ends the grid's pull-to-refresh state and redraws the
 * adapter.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

class QQInShowRefreshHandler extends Handler
{
  final QQInShowActivity activity;

  QQInShowRefreshHandler(QQInShowActivity activity){
    this.activity = activity;
  }

  public void handleMessage(Message msg) {
    this.activity.gridView.onRefreshComplete();

    this.activity.adapter.notifyDataSetChanged();
  }
}
