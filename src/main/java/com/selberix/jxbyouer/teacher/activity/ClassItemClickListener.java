/*
 * Applies a class picked in ClassPickClickListener's dialog to PostArticleActivity. which indexes
 * the teacher's class list in the same order the names were shown, and the listener sets both the
 * class id string and the label.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.DialogInterface;

class ClassItemClickListener implements DialogInterface.OnClickListener {
    final ClassPickClickListener classPicker;

    ClassItemClickListener(ClassPickClickListener classPicker) {
        this.classPicker = classPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        classPicker.activity.classId = "" + classPicker.activity.loginTeacher.getClassteacherList().get(which).getClassid();
        classPicker.activity.classNameText.setText(classPicker.activity.loginTeacher.getClassteacherList().get(which).getClassname());
    }
}
