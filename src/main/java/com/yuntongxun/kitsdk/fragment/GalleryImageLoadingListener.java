/*
 * Drives the gallery fragment's views through one image load. While loading it shows the progress
 * bar and a placeholder bitmap; on failure it restores the placeholder and marks the image as not
 * downloaded. On success it marks the image downloaded and finds the URI's disk-cache file, then
 * either shows the bitmap or hands the cached file to a long-image viewer. It writes the
 * fragment's imageInfo, cacheFile and imagePath fields directly, so imageInfo must be set before
 * loading begins.
 */
package com.yuntongxun.kitsdk.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.yuntongxun.kitsdk.db.ImgInfoSqlManager;
import com.yuntongxun.kitsdk.ui.chatting.model.ImgInfo;
import com.yuntongxun.kitsdk.utils.DemoUtils;

class GalleryImageLoadingListener extends SimpleImageLoadingListener {
    final ImageGalleryFragment fragment;

    GalleryImageLoadingListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        // The placeholder replaces any earlier image, so a previous picture is not shown while the
        // new one loads.
        fragment.imageView.setImageBitmap(fragment.defaultBitmap);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        fragment.imageView.setImageBitmap(fragment.defaultBitmap);
        String message = null;
        switch (failReason.getType()) {
            case IO_ERROR:
                message = ("下载错误");
                break;
            case DECODING_ERROR:
                message = ("图片无法显示");
                break;
            case NETWORK_DENIED:
                message = ("网络有问题，无法下载");
                break;
            case OUT_OF_MEMORY:
                message = ("图片太大无法显示");
                break;
            case UNKNOWN:
                message = ("未知的错误");
                break;
        }
        fragment.progressBar.setVisibility(View.GONE);
        // The download flag is cleared so the image counts as not downloaded after any failure
        // type.
        fragment.imageInfo.setIsDownload(false);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        fragment.imageInfo.setIsDownload(true);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.cacheFile = DiskCacheUtils.findInCache(imageUri, ImageLoader.getInstance().getDiskCache());
        // When the image is not found in the disk cache, only the download flag and progress bar
        // change, and the loaded bitmap is not set on the view.
        if (fragment.cacheFile != null) {
            // Images taller than the screen are shown from the cached file instead of the bitmap
            if (loadedImage.getHeight() > DemoUtils.getScreenHeight(fragment.getActivity())) {
                fragment.imagePath = "file://" + fragment.cacheFile.getAbsolutePath();
                fragment.imageView.setVisibility(View.GONE);
                // The image view is hidden because the long-image viewer shows the picture from
                // the file URI instead.
                fragment.showLongImage(fragment.imagePath);
            } else {
                fragment.imageView.setImageBitmap(loadedImage);
            }
            if (imageUri.startsWith("http:")) {
                // Only http URIs update the database; the record is found by the image info's
                // index.
                ImgInfo info = ImgInfoSqlManager.getInstance().getImgInfo(fragment.imageInfo.getIndex());
                // The stored path is taken from the cached file of this image.
                if (info != null) {
                    String cachePath = fragment.cacheFile.getAbsolutePath();
                    // The substring starts at the last slash, so that slash is kept: a cache path
                    // /data/cache/abc.jpg stores /abc.jpg.
                    info.setBigImgPath(cachePath.substring(cachePath.lastIndexOf("/")));
                    ImgInfoSqlManager.getInstance().updateImageInfo(info);
                }
            }
        }
    }

}
