/*
 * Binds one class to a confirm dialog: the activity and the class are fixed at construction, and
 * the OK button hands that class to the activity's applyJoinClass.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.entity.Tb_Class;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class JoinClassConfirmListener implements DialogButtonOnClickedListener
{
  final SchoolClassListActivity activity;
  final Tb_Class classEntity;

  JoinClassConfirmListener(SchoolClassListActivity activity, Tb_Class classEntity){
    this.activity = activity;
    this.classEntity = classEntity;
  }

  /**
   * Confirming sends the join request for this class. Cancel does nothing.
   */
  public void onOkBtnClick()
  {
    this.activity.applyJoinClass(this.classEntity);
  }

  public void onCancelBtnClick()
  {
  }
}
