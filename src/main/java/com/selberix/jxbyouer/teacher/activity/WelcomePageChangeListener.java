/*
 * Shows the welcome screen's guide layout only while the page at index 2, the third page, is
 * selected, and hides it on every other page; scroll callbacks are ignored.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 2) {
            activity.guideLayout.setVisibility(View.VISIBLE);
        } else {
            activity.guideLayout.setVisibility(View.GONE);
        }
    }
}
