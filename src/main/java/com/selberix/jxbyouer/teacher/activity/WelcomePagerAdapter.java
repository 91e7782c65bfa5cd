/*
 * Feeds a fixed list of ImageViews to the welcome ViewPager. Each page is the list entry at its
 * position, added to the container when it is created and removed when it is destroyed.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

class WelcomePagerAdapter extends PagerAdapter {

    final WelcomeActivity activity;
    private List<ImageView> images;

    public WelcomePagerAdapter(WelcomeActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key returned by instantiateItem is the view itself, so a comparison by identity
        // is enough.
        return arg0 == arg1;
    }

}
