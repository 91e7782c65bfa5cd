/*
 * When the pager is in filter mode, removes the current image from ImagePagerActivity's list and
 * rebuilds the pager. The delete button is disabled at once and re-enabled by ReenableButtonTask
 * after 500 ms, which spaces out repeated taps. Outside filter mode a click does only that disable
 * and re-enable.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Handler;
import android.view.View;

import com.selberix.jxbyouer.common.library.R;

class ImageDeleteClickListener implements View.OnClickListener {

    final ImagePagerActivity activity;

    ImageDeleteClickListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.rightButton.setEnabled(false);
        Handler delay_handler = new Handler();
        delay_handler.postDelayed(new ReenableButtonTask(this), 500);
        if (this.activity.filterMode) {
            // backup the current index
            int currentIndex = this.activity.viewPager.getCurrentItem();

            this.activity.imageUrls.remove(this.activity.viewPager.getCurrentItem());

            // Deleting the only remaining image leaves through returnImageList instead of showing
            // an empty pager.
            if (0 == this.activity.imageUrls.size()) {
                // user deleted the last page.
                this.activity.returnImageList();
            } else {
                // special case for last item
                if (currentIndex == this.activity.imageUrls.size()) {
                    // Example: with 3 images, deleting index 2 leaves size 2, so the index drops
                    // to 1 and the title shows page 2 of 2.
                    currentIndex--;
                }

                // update the viewpager
                this.activity.pagerAdapter = null;
                // A fresh adapter over the shortened list makes the pager rebuild its pages
                // instead of keeping fragments made for the old positions.
                this.activity.pagerAdapter = new ImagePagerAdapter(this.activity, this.activity.getSupportFragmentManager(), this.activity.imageUrls);
                this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
                this.activity.viewPager.setCurrentItem(currentIndex, true);
                // update the title
                String text = this.activity.getString(R.string.viewpager_indicator, currentIndex + 1, this.activity.viewPager.getAdapter().getCount());
                this.activity.titleText.setText(text);
            }
        }
    }
}
