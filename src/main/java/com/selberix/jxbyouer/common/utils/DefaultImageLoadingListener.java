/*
 * Image-loading listener whose completion and start callbacks are empty; on failure it only defers
 * to SimpleImageLoadingListener and returns.
 */
package com.selberix.jxbyouer.common.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * DefaultImageLoadingListener
 *
 * 图片加载监听
 */

class DefaultImageLoadingListener extends SimpleImageLoadingListener {
    /**
     * Starts false, and no method in this listener changes it.
     */
    boolean cached = false;
    /**
     * Kept from construction; none of the callbacks here read it.
     */
    final ImageLoadUtils imageLoadUtils;

    DefaultImageLoadingListener(ImageLoadUtils imageLoadUtils) {
        super();
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        super.onLoadingFailed(s, view, failReason);

        if (((ImageView)view) == null )
            return;

    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }
}
