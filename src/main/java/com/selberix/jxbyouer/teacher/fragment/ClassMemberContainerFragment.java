package com.selberix.jxbyouer.teacher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.teacher.adapter.ClassMemberPagerAdapter;

/**
 * 班级成员
 * The IM tab's member page: one tab per class of the teacher, each listing the class members. The
 * pages live in this fragment's own child fragment manager.
 */
public class ClassMemberContainerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_class_member_container, container, false);
        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.doudou_tabstrip);
        tabStrip.setTextSize(17);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.doudou_viewpager);
        viewPager.setAdapter(new ClassMemberPagerAdapter(getChildFragmentManager()));
        tabStrip.setViewPager(viewPager);
        return rootView;
    }
}
