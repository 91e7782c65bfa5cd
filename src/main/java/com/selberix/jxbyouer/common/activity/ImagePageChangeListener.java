/*
 * Keeps ImagePagerActivity's title and initialPosition in step with the pager. Only page selection
 * is handled; the scroll callbacks do nothing.
 */
package com.selberix.jxbyouer.common.activity;

import android.support.v4.view.ViewPager;

import com.selberix.jxbyouer.common.library.R;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    final ImagePagerActivity activity;

    ImagePageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        String text = activity.getString(R.string.viewpager_indicator, position + 1, this.activity.viewPager.getAdapter().getCount());
        this.activity.titleText.setText(text);
        // LoadBitmapTask reads initialPosition when saving, so the save acts on the page now
        // shown. For index 0 of 5 pages, the title receives 1 and 5.
        this.activity.initialPosition = position;
    }
}
