/*
 * Supplies a fragment pager with one image fragment per entry of the list it holds, creating a
 * page's fragment when the pager asks for that position.
 */
package com.yuntongxun.kitsdk.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.fragment.ImageGalleryFragment;

import java.util.ArrayList;

/**
 * The chat image viewer's pages, one for each image.
 */
class ImageGralleryPagerAdapter extends FragmentStatePagerAdapter {
    final ArrayList<ViewImageInfo> images;

    ImageGralleryPagerAdapter(FragmentManager fm, ArrayList<ViewImageInfo> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageGalleryFragment.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        // The page count follows the list's size, so an empty list gives no pages.
        return images.size();
    }
}
