package com.yuntongxun.kitsdk.utils;

import android.os.Environment;

import java.io.File;

/**
 * The IM kit's folders on external storage.
 */
public class FileAccessor {

    /**
     * Where chat images are saved to local storage.
     */
    public static final String IMAGE_SAVE_DIR = Environment.getExternalStorageDirectory() + "/ECSDK_Demo/save";

    /**
     * Creates the kit's folders when external storage is mounted.
     */
    public static void initFileAccess() {
        if (isExistExternalStore()) {
            new File(IMAGE_SAVE_DIR).mkdirs();
        }
    }

    public static boolean isExistExternalStore() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
