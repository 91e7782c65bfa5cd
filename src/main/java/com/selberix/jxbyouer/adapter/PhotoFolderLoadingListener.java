/*
 * Image-loader callback for one photo folder cover. When loading finishes, it crops the cover to
 * the adapter's item width and draws it into the given view. That view must be an ImageView for
 * the cast to succeed.
 */
package com.selberix.jxbyouer.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.selberix.jxbyouer.common.utils.BitmapCut;
import com.selberix.jxbyouer.common.utils.BitmapUtils;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.ThumbnailsUtil;
import com.selberix.jxbyouer.entity.AlbumInfo;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoFolderLoadingListener extends SimpleImageLoadingListener {
    final PhotoFolderAdapter adapter;
    final AlbumInfo albumInfo;

    PhotoFolderLoadingListener(PhotoFolderAdapter adapter,  AlbumInfo albumInfo) {
        this.adapter = adapter;
        this.albumInfo = albumInfo;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        String path_thumb = ThumbnailsUtil.MapgetHashValue(albumInfo.getImage_id(), albumInfo.getPath_file());
        // Either a missing thumbnail record for the image id or an absent thumbnail file gives the
        // unrotated crop. Rotation happens only when both are present.
        if (!ThumbnailsUtil.existThumb(albumInfo.getImage_id()) || !FileUtils.isFileExist(path_thumb)) {
            Bitmap bmps = BitmapCut.ImageCropWithWidth(loadedImage, adapter.itemWidth, false);
            ((ImageView) view).setImageBitmap(bmps);
        }else {
            Bitmap bmps = BitmapCut.ImageCropWithWidth(loadedImage, adapter.itemWidth, false);
            String path_absolute = albumInfo.getPath_absolute();
            // The degree comes from the album's full-size file, not from the bitmap the loader
            // returned.
            int degree = BitmapUtils.readPictureDegree(path_absolute);
            // The crop happens first and the rotation second, so the width limit applies before
            // turning.
            Bitmap bitmap = BitmapUtils.rotateBitmapByDegree(bmps,degree);
            ((ImageView) view).setImageBitmap(bitmap);
        }

    }
}
