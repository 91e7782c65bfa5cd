/*
 * Keeps MainActivity's tabs and title area in step with the ViewPager. Each page selection
 * highlights the matching tab, then shows or hides the title, the right-side controls and the
 * extra title bar for that page.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

class MainPageChangeListener implements OnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
        // Pages 0 and 2 show a text title and hide the right controls and ll_titlebar. Page 1
        // hides the title and shows ll_titlebar, leaving the right controls unchanged. Any other
        // position changes only the tab.
        if (position == 0) {
            activity.titleText.setVisibility(View.VISIBLE);
            activity.titleText.setText("任务");
            activity.rightText.setVisibility(View.GONE);
            activity.rightButton.setVisibility(View.GONE);
            activity.ll_titlebar.setVisibility(View.GONE);
        } else if (position == 1) {
            activity.titleText.setVisibility(View.GONE);
            activity.ll_titlebar.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            activity.titleText.setVisibility(View.VISIBLE);
            activity.titleText.setText("我");
            activity.rightText.setVisibility(View.GONE);
            activity.rightButton.setVisibility(View.GONE);
            activity.ll_titlebar.setVisibility(View.GONE);
        }
    }
}
