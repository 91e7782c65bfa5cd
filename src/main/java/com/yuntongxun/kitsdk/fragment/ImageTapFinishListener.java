/*
 * Closes the hosting activity when the photo is tapped; the tap coordinates are ignored, so a tap
 * anywhere on the photo leaves the gallery.
 */
package com.yuntongxun.kitsdk.fragment;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

class ImageTapFinishListener implements OnPhotoTapListener {
    final ImageGalleryFragment fragment;

    ImageTapFinishListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void onPhotoTap(View view, float x, float y) {
        this.fragment.getActivity().finish();
    }
}
