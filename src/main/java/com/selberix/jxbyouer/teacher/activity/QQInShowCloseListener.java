/*
 * Closes QQInShowActivity with the right-slide animation; overridePendingTransition is called
 * after finish so it applies to this exit.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import com.selberix.jxbyouer.teacher.R;

class QQInShowCloseListener implements View.OnClickListener
{
  final QQInShowActivity activity;

  QQInShowCloseListener(QQInShowActivity activity){
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.finish();
    this.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }
}
