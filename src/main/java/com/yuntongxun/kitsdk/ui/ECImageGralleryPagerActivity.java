/*
 * Reads the image list and the start index from the launching intent. It gives the list to a
 * fragment pager adapter, then moves the pager to that index.
 */
package com.yuntongxun.kitsdk.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.selberix.jxbyouer.common.library.R;
import com.yuntongxun.kitsdk.beans.ViewImageInfo;

import java.util.ArrayList;

/**
 * The chat image viewer: one page per image of "image_urls", opened at "image_index".
 */
public class ECImageGralleryPagerActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytx_image_grallery_container);
        ArrayList<ViewImageInfo> images = getIntent().getParcelableArrayListExtra("image_urls");
        ViewPager pager = (ViewPager) findViewById(R.id.imagebrower_layout_pagelayout);
        // The adapter is set before the current item, so the pager has pages to move to.
        pager.setAdapter(new ImageGralleryPagerAdapter(getSupportFragmentManager(), images));
        // A missing index defaults to 0, the first image.
        pager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
    }
}
