package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class QQInShowCloseListener implements View.OnClickListener
{
  final QQInShowActivity activity;

  QQInShowCloseListener(QQInShowActivity activity){
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.finish();
    this.activity.overridePendingTransition(2130968597, 2130968598);
  }
}
