/*
 * Same cache check as the avatar listener but for general images: if the URI was cached when
 * loading started, it is removed from the memory and disk caches on completion and shown again
 * with the loader's default options, forcing a reload.
 */
package com.selberix.jxbyouer.common.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;

/**
 * 清除图片缓存
 *
 */

class CacheCheckImageLoadingListener extends SimpleImageLoadingListener {
    final ImageLoadUtils imageLoadUtils;
    /**
     * Shared between the two callbacks; memory is checked first, and the disk cache only when
     * memory has no key for the URI.
     */
    boolean cached;

    CacheCheckImageLoadingListener(ImageLoadUtils imageLoadUtils) {
        super();
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        if( cached ) {
            QQ360Log.e("加载头像缓存已找到：", s);
            MemoryCacheUtils.removeFromCache(s, ImageLoader.getInstance().getMemoryCache());
            DiskCacheUtils.removeFromCache(s, ImageLoader.getInstance().getDiscCache());

            // No display options or listener are given here, so this reload does not pass through
            // this listener again.
            ImageLoader.getInstance().displayImage(s, (ImageView) view);

        }
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        cached = !MemoryCacheUtils.findCacheKeysForImageUri(s, ImageLoader.getInstance().getMemoryCache()).isEmpty();

        if( !cached ) {
            File file = DiskCacheUtils.findInCache(s, ImageLoader.getInstance().getDiscCache());

            if( file != null ) {
                cached = file.exists();
                QQ360Log.e("加载头像：", s);
            }
        }
    }
}
