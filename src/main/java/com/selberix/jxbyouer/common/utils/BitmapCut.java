package com.selberix.jxbyouer.common.utils;

import android.graphics.Bitmap;

/**
 * Cuts pictures to the square cells of the photo grids.
 */
public class BitmapCut {

    /**
     * The centred square of the picture, scaled to width by width. The source is recycled only when
     * recycle is true and a new bitmap was made.
     */
    public static Bitmap ImageCropWithWidth(Bitmap bitmap, int width, boolean recycle) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                (bitmap.getHeight() - side) / 2, side, side);
        Bitmap result = Bitmap.createScaledBitmap(square, width, width, true);
        if (square != bitmap && square != result) {
            square.recycle();
        }
        if (recycle && result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
