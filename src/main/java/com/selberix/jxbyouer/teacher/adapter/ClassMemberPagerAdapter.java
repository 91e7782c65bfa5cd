/*
 * Supplies one pager page for each class the logged-in teacher is bound to, each page a class
 * member fragment built from the class id and name. The class list is copied once from the account
 * service at construction, so later changes to the account's list are not seen. With no classes
 * the pager still shows one placeholder page: an empty fragment under a title saying no class is
 * bound.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.teacher.fragment.ClassMemberFragment;
import com.selberix.jxbyouer.teacher.fragment.EmptyFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassMemberPagerAdapter
        extends FragmentStatePagerAdapter
{
    private List<Tb_Class_Teacher> classTeacherList = new ArrayList<Tb_Class_Teacher>();

    public ClassMemberPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
        // The cast assumes the logged-in user is a teacher.
        classTeacherList.addAll(
          ((LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity()).getClassteacherList());
    }

    @Override
    public int getCount()
    {
        // Returning 1 for an empty list keeps the pager from being blank. The getItem and
        // getPageTitle methods test the same condition, so page 0 maps to the placeholder.
        if (classTeacherList.size() == 0) {
            return 1;
        }
        return classTeacherList.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        if (classTeacherList.size() == 0) {
            return (BaseFragment) new EmptyFragment();
        }
        Tb_Class_Teacher classTeacher = classTeacherList.get(position);
        QQ360Log.e("classlists", classTeacherList.toString());
        return (BaseFragment) ClassMemberFragment.newInstance(classTeacher.getClassid() + "", classTeacher.getClassname());
    }


    @Override
    public CharSequence getPageTitle(int position)
    {
        if (this.classTeacherList.size() == 0) {
            return "没有绑定班级";
        }
        return this.classTeacherList.get(position).getClassname();
    }
}
