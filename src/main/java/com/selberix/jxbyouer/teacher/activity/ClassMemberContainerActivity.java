/*
 * Shows the class members as tabbed pages: ClassMemberPagerAdapter supplies the pages through the
 * support fragment manager, and a PagerSlidingTabStrip above the ViewPager draws one tab for each
 * page.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;
import com.selberix.jxbyouer.teacher.adapter.ClassMemberPagerAdapter;

public class ClassMemberContainerActivity extends BaseActivity{
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private ClassMemberPagerAdapter pagerAdapter;

    private void setupTitleBar() {
        backText.setText("班级成员");
        backText.setVisibility(View.VISIBLE);
        backText.setOnClickListener(new ContainerBackClickListener(this));
        rightButton.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_member_container);
        setupTitleBar();

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.doudou_tabstrip);
        // Tab text size is set before the strip is bound to the pager.
        tabStrip.setTextSize(17);
        viewPager = (ViewPager) findViewById(R.id.doudou_viewpager);

        pagerAdapter = new ClassMemberPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        // Called after viewPager.setAdapter because the strip reads the adapter's pages and titles
        // when it is bound, and it rejects a pager that has no adapter.
        tabStrip.setViewPager(viewPager);
    }

}
