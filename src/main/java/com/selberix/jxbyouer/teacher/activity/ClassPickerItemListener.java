/*
 * Applies the class chosen in the picker dialog. It stores the class id as a string in the
 * activity's classId, which the publish check needs, and shows the class name.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.DialogInterface;

class ClassPickerItemListener implements DialogInterface.OnClickListener
{
  final ClassPickerClickListener classPicker;

  ClassPickerItemListener(ClassPickerClickListener classPicker){
    this.classPicker = classPicker;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // which is the index into the same list the dialog was built from.
    this.classPicker.activity.classId = (""+this.classPicker.loginTeacher.getClassteacherList().get(which).getClassid());
    this.classPicker.activity.classNameText.setText(this.classPicker.loginTeacher.getClassteacherList().get(which).getClassname());
  }
}
