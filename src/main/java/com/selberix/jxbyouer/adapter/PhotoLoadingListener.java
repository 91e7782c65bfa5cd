/*
 * Universal Image Loader callback for a single photo cell. When loading finishes, it crops the
 * bitmap to the adapter's item width and sets it on the view. The view must be an ImageView, since
 * it is cast.
 */
package com.selberix.jxbyouer.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.selberix.jxbyouer.common.utils.BitmapCut;
import com.selberix.jxbyouer.common.utils.BitmapUtils;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.ThumbnailsUtil;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoLoadingListener extends SimpleImageLoadingListener {
    final PhotoAdapter adapter;
    final PhotoInfo photoInfo;

    PhotoLoadingListener(PhotoAdapter adapter,  PhotoInfo photoInfo) {
        this.adapter = adapter;
        this.photoInfo = photoInfo;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        String path_thumb = ThumbnailsUtil.MapgetHashValue(photoInfo.getImage_id(), photoInfo.getPath_file());
        // If the thumbnail is not recorded for this image id, or its file no longer exists, the
        // crop is shown without rotation. Only with both does it rotate.
        if (!ThumbnailsUtil.existThumb(photoInfo.getImage_id()) || !FileUtils.isFileExist(path_thumb)) {
            Bitmap bmps = BitmapCut.ImageCropWithWidth(loadedImage, adapter.itemWidth, false);
            ((ImageView) view).setImageBitmap(bmps);
        }else {
            Bitmap bmps = BitmapCut.ImageCropWithWidth(loadedImage, adapter.itemWidth, false);
            String path_absolute = photoInfo.getPath_absolute();
            // The rotation angle is taken from the photo's absolute path on disk, not from the
            // loaded bitmap.
            int degree = BitmapUtils.readPictureDegree(path_absolute);
            // Cropping comes before rotating, so the width limit is applied to the unrotated
            // image.
            Bitmap bitmap = BitmapUtils.rotateBitmapByDegree(bmps,degree);
            ((ImageView) view).setImageBitmap(bitmap);
        }

    }
}
