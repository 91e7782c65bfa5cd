/*
 * Opens a dialog that lists the names of the logged-in teacher's classes. The choice goes to
 * ClassPickerItemListener, which reads the same list by index.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.AlertDialog;
import android.view.View;

import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;

class ClassPickerClickListener implements View.OnClickListener
{
  final PostClassAlbumsActivity activity;
  final LoginTeacherEntity loginTeacher;

  ClassPickerClickListener(PostClassAlbumsActivity activity, LoginTeacherEntity loginTeacher){
    this.activity = activity;
    this.loginTeacher = loginTeacher;
  }

  public void onClick(View view)
  {
    // The array is sized from the list and filled in list order, so dialog item i matches list
    // element i.
    String[] classes = new String[this.loginTeacher.getClassteacherList().size()];
    int count = 0;
    for (Tb_Class_Teacher ct : this.loginTeacher.getClassteacherList()) {
      classes[count] = ct.getClassname();
      count++;
    }
    new AlertDialog.Builder(this.activity).setItems(classes, new ClassPickerItemListener(this)).show();
  }
}
