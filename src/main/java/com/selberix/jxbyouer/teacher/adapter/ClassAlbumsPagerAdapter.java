/*
 * Pages one ClassAlbumsFragment per class of the logged-in teacher, using the classes copied from
 * the account service when the adapter is built. With no classes, it shows a single EmptyFragment
 * whose title says no class is bound.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.teacher.fragment.ClassAlbumsFragment;
import com.selberix.jxbyouer.teacher.fragment.EmptyFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassAlbumsPagerAdapter extends FragmentStatePagerAdapter {
    private List<Tb_Class_Teacher> teacherClasses = new ArrayList<>();

    public ClassAlbumsPagerAdapter(FragmentManager fm) {
        super(fm);
        // The cast requires the logged-in user to be a LoginTeacherEntity. Later changes to that
        // user's class list are not seen here, because addAll copies the entries into this
        // adapter's own list.
        teacherClasses.addAll(((LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity()).getClassteacherList());
    }

    @Override
    public int getCount() {
        return teacherClasses.size() == 0 ? 1 : teacherClasses.size();
    }

    @Override
    public Fragment getItem(int i) {
        return teacherClasses.size() == 0 ? new EmptyFragment() : ClassAlbumsFragment.newInstance(teacherClasses.get(i).getClassid() + "");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return teacherClasses.size() == 0 ? "没有绑定班级" : teacherClasses.get(position).getClassname();
    }
}
