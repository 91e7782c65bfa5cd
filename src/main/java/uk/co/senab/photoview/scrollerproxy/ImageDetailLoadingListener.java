/*
 * Image-loader callbacks that reach into the fragment's progress bar and attacher fields, so this
 * listener must only be created after the fragment's view exists.
 */
package uk.co.senab.photoview.scrollerproxy;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the progress bar while loading; once the image is in, the zoom is fitted to it.
 */
class ImageDetailLoadingListener extends SimpleImageLoadingListener {
    final ImageDetailFragment fragment;

    ImageDetailLoadingListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        fragment.progressBar.setVisibility(View.GONE);
        // The attacher was set up before the bitmap arrived; update recomputes its zoom for the
        // new drawable's size.
        fragment.attacher.update();
    }
}
