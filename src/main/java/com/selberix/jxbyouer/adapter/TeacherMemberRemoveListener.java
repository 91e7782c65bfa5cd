/*
 * Click handler bound to one class student. A tap hands that student to the adapter's listener
 * through removeMember, and the removal itself is left to that listener.
 */
package com.selberix.jxbyouer.adapter;

import android.view.View;

import com.selberix.jxbyouer.entity.Tb_Class_student;

class TeacherMemberRemoveListener implements View.OnClickListener {
    final TeacherClassMemberAdapter adapter;
    final Tb_Class_student classStudent;

    TeacherMemberRemoveListener(TeacherClassMemberAdapter adapter, Tb_Class_student classStudent) {
        this.adapter = adapter;
        this.classStudent = classStudent;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.removeMember(classStudent);
    }
}
