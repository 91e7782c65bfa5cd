/*
 * Shows a dialog that lists the logged-in teacher's classes by name, then hands the chosen index
 * to ClassItemClickListener, which reads the same list again.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.AlertDialog;
import android.view.View;

import com.selberix.jxbyouer.entity.Tb_Class_Teacher;

class ClassPickClickListener implements View.OnClickListener {
    final PostArticleActivity activity;

    ClassPickClickListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The array follows the list's iteration order, so dialog position which maps back to
        // get(which). An empty list gives a dialog with no items.
        String[] classNames = new String[activity.loginTeacher.getClassteacherList().size()];
        int index = 0;
        for (Tb_Class_Teacher classInfo : activity.loginTeacher.getClassteacherList()) {
            classNames[index] = classInfo.getClassname();
            index++;
        }
        new AlertDialog.Builder(activity).setTitle("请选择班级").setItems(classNames, new ClassItemClickListener(this)).show();
    }
}
