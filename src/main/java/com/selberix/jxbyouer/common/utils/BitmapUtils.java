package com.selberix.jxbyouer.common.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turning pictures upright by their EXIF orientation, and saving them.
 */
public class BitmapUtils {

    /**
     * EXIF tags copied from a photo to its saved copy: when and where it was taken.
     */
    private static final String[] KEPT_TAGS = {ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF};

    /**
     * The clockwise turn, in degrees, that the photo's EXIF orientation asks for; 0 when it has
     * none or the file can't be read.
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            QQ360Log.e("BitmapUtils", QQ360Log.getStackTraceString(e));
            return 0;
        }
    }

    /**
     * A copy of the bitmap turned clockwise by degree; the bitmap itself when there is nothing to
     * turn. The source is left as it is.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        return rotateBitmapByDegree(bitmap, degree);
    }

    /**
     * Writes the bitmap to outPath as a JPEG and gives it the taking time and place of the photo at
     * srcPath, which the upload reads back. Failures are logged.
     */
    public static void saveImg(Bitmap bitmap, String srcPath, String outPath) {
        try {
            FileOutputStream out = new FileOutputStream(outPath);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            ExifInterface src = new ExifInterface(srcPath);
            ExifInterface copy = new ExifInterface(outPath);
            for (String tag : KEPT_TAGS) {
                if (src.getAttribute(tag) != null) {
                    copy.setAttribute(tag, src.getAttribute(tag));
                }
            }
            copy.saveAttributes();
        } catch (IOException e) {
            QQ360Log.e("BitmapUtils", QQ360Log.getStackTraceString(e));
        }
    }
}
