package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Files on the device: checks, deletion and the path behind a picked picture.
 */
public class FileUtils {

    /**
     * True when the file exists; the path may also be an image loader URI starting with file://.
     */
    public static boolean isFileExist(String path) {
        if (path == null) {
            return false;
        }
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        return new File(path).exists();
    }

    /**
     * Deletes the file name in the folder path; with an empty name, path is the file itself.
     */
    public static void deleteCacheFile(String path, String name) {
        File file = new File(path + name);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The file path of a picture the gallery returned: a file URI's own path, or the path the
     * media store holds for it; null when the media store doesn't know it.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }
}
