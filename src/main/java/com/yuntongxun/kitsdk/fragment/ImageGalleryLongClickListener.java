/*
 * Passes a long press on the listened view to the fragment's imageView, so that view's own
 * long-click handling runs and its result is returned.
 */
package com.yuntongxun.kitsdk.fragment;

import android.view.View;

class ImageGalleryLongClickListener implements View.OnLongClickListener {
    final ImageGalleryFragment fragment;

    ImageGalleryLongClickListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onLongClick(View view) {
        return this.fragment.imageView.performLongClick();
    }
}
