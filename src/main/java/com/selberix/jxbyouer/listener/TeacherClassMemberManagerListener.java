/*
 * Callback asked to remove one student entry from a class's members.
 */
package com.selberix.jxbyouer.listener;

import com.selberix.jxbyouer.entity.Tb_Class_student;

public interface TeacherClassMemberManagerListener {


    public void removeMember(Tb_Class_student student);
}
